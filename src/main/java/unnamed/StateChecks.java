package unnamed;

import com.google.common.base.Preconditions;

/** State checks; hand on to Guava's Preconditions. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
