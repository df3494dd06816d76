package com.bytedance.apm6.ee.cc;

/**
 * Stand-in for the APM SDK's performance record (com.bytedance.apm6.ee.cc.a): its categories (front, back, both)
 * and the sums of one scene's samples in one category since the record began.
 */
public final class a {
    public enum a_2 {
        a, b, c
    }

    public final a_2 type;
    /** When the record began (ms). */
    public final long kaituozhe;
    /** The scene the samples were taken in. */
    public String yongshi;
    /** The number of samples. */
    public int qishi;
    /** The sum and the largest of the first figure (the cost). */
    public double huojian;
    public double leiting;
    /** The sum and the largest of the second figure (the overhead). */
    public double juejin;
    public double laoying;

    public a(a_2 type, long startTime) {
        this.type = type;
        this.kaituozhe = startTime;
    }

    @Override
    public String toString() {
        return type + " " + yongshi + " n=" + qishi + " cost=" + huojian + "/" + leiting + " overhead=" + juejin + "/" + laoying;
    }
}
