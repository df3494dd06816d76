package unnamed;

/** Adds the counts of one multiset to another. */
public final class DataMerger {
    private DataMerger() {
    }

    public static void merge(CountMultiset into, CountMultiset from) {
        for (com.google.common.collect.Multiset.Entry<Object> entry : from.entrySet()) {
            into.add(entry.getElement(), entry.getCount());
        }
    }
}
