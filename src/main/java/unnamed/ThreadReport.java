package unnamed;

/** The threads' shares of the CPU time of a sample. */
public final class ThreadReport {
    private ThreadReport() {
    }

    public static final class Item {
        public final String name;
        public final double usage;
        public final int tid;

        public Item(String name, Double usage, int tid) {
            this.name = name;
            this.usage = usage;
            this.tid = tid;
        }
    }
}
