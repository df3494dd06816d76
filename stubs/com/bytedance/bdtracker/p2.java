package com.bytedance.bdtracker;

/** Stand-in for the AppLog SDK's monitor event (stubs/, see README): its name and value. */
public class p2 {

    private final String name;
    private final long value;

    public p2(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public String g() {
        return name;
    }

    public long d() {
        return value;
    }
}
