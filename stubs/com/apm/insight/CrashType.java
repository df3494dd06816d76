package com.apm.insight;

/** Stand-in for the crash SDK's kinds of crash (stubs/, see README). */
public enum CrashType {
    JAVA("java"),
    NATIVE("native"),
    ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
