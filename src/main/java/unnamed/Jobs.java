package unnamed;

/** Background jobs of the AppLog engine. */
public final class Jobs {

    private Jobs() {
    }

    /** A job that computes a result. */
    public abstract static class Job {
        public abstract Object call();
    }
}
