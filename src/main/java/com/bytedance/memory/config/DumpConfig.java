/*
 * Holds the settings that drive a memory dump trigger: an enabled flag, a silent flag, an output
 * path, integer limits and a mode, plus optional Gate and Check callbacks. Every public field can
 * be written directly or through a static setter that takes the target config as its first
 * argument. DumpTrigger reads enabled, silent and mode when it decides whether and how to start a
 * dump. ConfigBuilder keeps a parallel set of fields with the same defaults.
 */
package com.bytedance.memory.config;

import androidx.annotation.NonNull;

import java.io.Serializable;

import unnamed.StringDecoder;

public class DumpConfig implements Serializable {
    public Check check;
    public Gate gate;
    public String path;
    public boolean silent = false;
    public boolean enabled;
    /**
     * Private, unlike the other fields, so setSampleLimit is the only way to change it from
     * outside the class; toString leaves it out.
     */
    private int sampleLimit = 200;
    public int memoryPercent = 90;
    /**
     * DumpTrigger.start schedules its periodic session check only when this equals 2; the default
     * of 1 skips that step.
     */
    public int mode = 1;

    /**
     * Each static setter writes one field of the given config and returns the value it was passed,
     * so the call can be used as an expression; a null config throws NullPointerException.
     */
    public static int setSampleLimit(DumpConfig config, int sampleLimit) {
        config.sampleLimit = sampleLimit;
        return sampleLimit;
    }

    public static int setMemoryPercent(DumpConfig config, int memoryPercent) {
        config.memoryPercent = memoryPercent;
        return memoryPercent;
    }

    public static int setMode(DumpConfig config, int mode) {
        config.mode = mode;
        return mode;
    }

    @NonNull
    @Override
    public String toString() {
        return new StringBuilder(StringDecoder.decode("")).append(enabled)
                .append(StringDecoder.decode("")).append(silent)
                .append(StringDecoder.decode("")).append(memoryPercent)
                .append(StringDecoder.decode("")).append(mode)
                .append(StringDecoder.decode("")).append(path)
                .append(StringDecoder.decode("")).append(gate)
                .append(StringDecoder.decode("")).append(check)
                .append(StringDecoder.decode("")).toString();
    }

    public static Check setCheck(DumpConfig config, Check check) {
        config.check = check;
        return check;
    }

    public static boolean setSilent(DumpConfig config, boolean silent) {
        config.silent = silent;
        return silent;
    }

    public static Gate setGate(DumpConfig config, Gate gate) {
        config.gate = gate;
        return gate;
    }

    public static String setPath(DumpConfig config, String path) {
        config.path = path;
        return path;
    }

    public static boolean setEnabled(DumpConfig config, boolean enabled) {
        config.enabled = enabled;
        return enabled;
    }

    /**
     * Single-method boolean callbacks held in gate and check; toString prints them through their
     * own toString, or as "null" when unset.
     */
    public interface Gate {
        boolean pass();
    }

    public interface Check {
        boolean check();
    }

    @NonNull
    public static com.bytedance.memory.config.DumpConfig.ConfigBuilder newBuilder() {
        return new com.bytedance.memory.config.DumpConfig.ConfigBuilder();
    }

    /**
     * Mirrors DumpConfig's fields and defaults (silent false, 200, 90, mode 1), but here
     * sampleLimit is public.
     */
    public static final class ConfigBuilder implements Serializable {
        public DumpConfig.Gate gate;
        public DumpConfig.Check check;
        public String path;
        public boolean silent = false;
        public boolean enabled;
        public int sampleLimit = 200;
        public int memoryPercent = 90;
        public int mode = 1;
    }
}
