package unnamed;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decides whether this session is one of the sampled ones that report (the remote sample rate is a percent;
 * -1 means all sessions) and tells its listeners.
 */
public final class SamplingController {
    private static final SamplingController INSTANCE = new SamplingController();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public volatile int maxEventCount;
    public volatile int maxByteSize;
    public volatile int sampleRate = -1;

    public interface Listener {
        void onSampled(boolean sampled);
    }

    public static SamplingController getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Draws this session's lot and tells the listeners. */
    public static final class SyncTask implements Runnable {
        private final SamplingController controller;

        public SyncTask(SamplingController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            int rate = controller.sampleRate;
            boolean sampled = rate < 0 || new Random().nextInt(100) < rate;
            for (Listener listener : controller.listeners) {
                listener.onSampled(sampled);
            }
        }
    }
}
