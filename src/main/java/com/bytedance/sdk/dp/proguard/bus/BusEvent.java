package com.bytedance.sdk.dp.proguard.bus;

/**
 * An event of the UI bus (BusCenter): posting it hands it to every registered BusListener.
 */
public abstract class BusEvent {
    public void post() {
        BusCenter.getInstance().post(this);
    }
}
