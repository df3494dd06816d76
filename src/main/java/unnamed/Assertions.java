package unnamed;

import com.google.common.base.Preconditions;

/** Argument checks; hand on to Guava's Preconditions. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
