package unnamed;

/** Takes an int with its index. */
public interface IndexedIntConsumer {
    void accept(int index, int value);
}
