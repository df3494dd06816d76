package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

/**
 * Records an uncaught exception of the app as a monitoring record and writes the queue to its file before the
 * process ends, so that the crash is uploaded at the next start. Only sampled sessions record.
 */
public final class CrashHandler2 implements SamplingController.Listener, Thread.UncaughtExceptionHandler {
    public Runnable startTask;
    private volatile boolean sampled = true;
    private Thread.UncaughtExceptionHandler previous;

    public static final class Holder {
        private static final CrashHandler2 INSTANCE = new CrashHandler2();

        public static CrashHandler2 get() {
            return INSTANCE;
        }
    }

    @Override
    public void onSampled(boolean sampled) {
        this.sampled = sampled;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (sampled) {
            try {
                StringWriter stack = new StringWriter();
                error.printStackTrace(new PrintWriter(stack));
                JSONObject data = new JSONObject()
                        .put(StringDecoder.decode(""), thread.getName())
                        .put(StringDecoder.decode(""), stack.toString())
                        .put(StringDecoder.decode(""), System.currentTimeMillis());
                ConfigStore.getInstance().onEvent(new JsonPayload(StringDecoder.decode(""), data));
                MmapJsonQueue queue = Repository.Holder.get().queue;
                if (queue != null) {
                    queue.flushToFile();
                }
            } catch (Throwable ignored) {
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    /** Puts the handler in front of the one that was set. */
    public static final class StartTask implements Runnable {
        private final CrashHandler2 handler;

        public StartTask(CrashHandler2 handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            if (current != handler) {
                handler.previous = current;
                Thread.setDefaultUncaughtExceptionHandler(handler);
            }
        }
    }
}
