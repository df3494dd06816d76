package com.bytedance.sdk.dp.proguard.bus;

/**
 * The UI bus of the feed pages (like, follow, seek, loading events): events reach each registered listener
 * on the main thread.
 */
public final class BusCenter extends MainThreadBus<BusEvent> {
    private static final BusCenter INSTANCE = new BusCenter();

    private BusCenter() {
    }

    public static BusCenter getInstance() {
        return INSTANCE;
    }
}
