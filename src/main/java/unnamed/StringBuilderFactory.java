package unnamed;

/** Makes string builders; see {@link StringHelper#newBuilder}. */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        return StringHelper.newBuilder(start);
    }
}
