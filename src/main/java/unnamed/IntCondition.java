package unnamed;

/** Tests an int. */
public interface IntCondition {
    boolean test(int value);

    /** Conditions made from others. */
    final class Util {
        private Util() {
        }

        public static IntCondition negate(IntCondition condition) {
            return value -> !condition.test(value);
        }
    }
}
