package unnamed;

/** Maps an int to an int. */
public interface IntOperator {
    int applyAsInt(int operand);
}
