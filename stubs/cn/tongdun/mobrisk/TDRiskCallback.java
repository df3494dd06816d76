package cn.tongdun.mobrisk;

/** Stand-in for the device-fingerprint SDK's callback of its token (stubs/, see README). */
public interface TDRiskCallback {
    void onEvent(String blackBox);
}
