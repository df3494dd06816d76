package com.bytedance.frameworks.core.apm;

/** A table of the monitor database, as the registry of its database knows it. */
public interface TableStore {
    String getName();

    void deleteAll(long time);

    long count();
}
