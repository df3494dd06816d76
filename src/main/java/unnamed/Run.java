package unnamed;

/**
 * A marker word of a compressed bitmap (JavaEWAH's RunningLengthWord): bit 0 is the bit of the run,
 * the next 32 bits the run's length in words, the upper 31 the number of literal words after it.
 */
public final class Run implements Cloneable {
    static final int RUNNING_LENGTH_BITS = 32;
    static final long LARGEST_RUNNING_LENGTH = (1L << RUNNING_LENGTH_BITS) - 1;

    public final LongWordArray words;
    public int position;

    public Run(LongWordArray words, int position) {
        this.words = words;
        this.position = position;
    }

    private long word() {
        return words.getWord(position);
    }

    public boolean isOnes() {
        return (word() & 1) != 0;
    }

    public long gapWords() {
        return (word() >>> 1) & LARGEST_RUNNING_LENGTH;
    }

    public int literalCount() {
        return (int) (word() >>> (1 + RUNNING_LENGTH_BITS));
    }

    public int wordCount() {
        return literalCount();
    }

    @Override
    public Run clone() {
        return new Run(words, position);
    }
}
