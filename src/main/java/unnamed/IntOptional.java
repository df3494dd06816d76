package unnamed;

import java.util.NoSuchElementException;

/** An int that may be absent. */
public final class IntOptional {
    private static final IntOptional EMPTY = new IntOptional(false, 0);

    private final boolean present;
    private final int value;

    private IntOptional(boolean present, int value) {
        this.present = present;
        this.value = value;
    }

    public static IntOptional of(int value) {
        return new IntOptional(true, value);
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    public boolean isPresent() {
        return present;
    }

    public int getAsInt() {
        if (!present) {
            throw new NoSuchElementException();
        }
        return value;
    }
}
