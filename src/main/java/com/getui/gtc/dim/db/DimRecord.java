package com.getui.gtc.dim.db;

/** The table of saved device-info values: a key, its value and when it was saved. */
public final class DimRecord {
    public static final String TABLE = "dim";
    public static final String KEY = "k";
    public static final String VALUE = "v";
    public static final String TIME = "t";

    private DimRecord() {
    }
}
