package unnamed;

import android.os.HandlerThread;

/** A worker thread with a looper that tells its callback when the looper is ready. */
public final class TaskThread extends HandlerThread {
    public volatile Callback callback;

    public interface Callback {
        void onLooperReady();
    }

    public TaskThread(String name) {
        super(name);
    }

    @Override
    protected void onLooperPrepared() {
        Callback ready = callback;
        if (ready != null) {
            ready.onLooperReady();
        }
    }
}
