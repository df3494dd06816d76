package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's task that renders a requested ad (stubs/, see README): no ad network is reached, the request is logged. */
public class AdTask implements Runnable {

    private final ContextHandler handler;
    private final AdRequestData data;

    public AdTask(ContextHandler handler, AdRequestData data) {
        this.handler = handler;
        this.data = data;
    }

    @Override
    public void run() {
        Log.d("AdTask", "slot " + data.getSlot() + " size " + data.getSize() + " in " + ContextHandler.getContext(handler));
    }
}
