package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.dd.cc.cc.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes each event to a lazily created handler chosen by the event's type.
 */
final public class TimerRegistry implements TimerService {

    private static final Object LOCK = new Object();

    private TimerCallback callback;

    private Map<b, Long> timings = new ConcurrentHashMap<>(3);

    private TimerHandlerImpl defaultHandler;
    private TimerHandlerImpl startHandler;
    private TimerHandlerImpl stopHandler;

    public static final class InstanceHolder {
        public static final TimerRegistry INSTANCE = new TimerRegistry();
    }

    public static TimerRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void initStartHandler(TimerCallback callback) {
        synchronized (LOCK) {
            if (startHandler == null) {
                TimerSpec spec = new TimerSpec(StringDecoder.decode(""));
                spec.callback = callback;
                spec.listener = new TimerSpec.Listener() {
                    @Override public final void onElapsed(long ms) {
                        timings.put(b.a, ms);
                    }
                };
                TimerHandlerImpl handler = new TimerHandlerImpl(spec);
                handler.callback = callback;
                startHandler = handler;
            }
        }
    }

    private void initStopHandler(TimerCallback callback) {
        synchronized (LOCK) {
            if (stopHandler == null) {
                TimerSpec spec = new TimerSpec(StringDecoder.decode(""));
                spec.callback = callback;
                spec.listener = new TimerSpec.Listener() {
                    @Override public final void onElapsed(long ms) {
                        timings.put(b.b, ms);
                    }
                };
                TimerHandlerImpl handler = new TimerHandlerImpl(spec);
                handler.callback = callback;
                stopHandler = handler;
            }
        }
    }

    private void initDefaultHandler(TimerCallback callback) {
        synchronized (LOCK) {
            if (defaultHandler == null) {
                TimerSpec spec = new TimerSpec(StringDecoder.decode(""));
                spec.callback = callback;
                spec.listener = new TimerSpec.Listener() {
                    @Override public final void onElapsed(long ms) {
                        timings.put(b.c, ms);
                    }
                };
                TimerHandlerImpl handler = new TimerHandlerImpl(spec);
                handler.callback = callback;
                defaultHandler = handler;
            }
        }
    }

    public TimerRegistry() {
        initDefaultHandler(null);
        initStartHandler(null);
        initStopHandler(null);
    }

    private TimerHandlerImpl getDefaultHandler() {
        if (defaultHandler == null) {
            initDefaultHandler(callback);
        }
        return defaultHandler;
    }

    private TimerHandlerImpl getStartHandler() {
        if (startHandler == null) {
            initStartHandler(callback);
        }
        return startHandler;
    }

    private TimerHandlerImpl getStopHandler() {
        if (stopHandler == null) {
            initStopHandler(callback);
        }
        return stopHandler;
    }

    @NonNull private TimerHandler selectHandler(TimerEvent event) {
        TimerHandler handler;
        b timerType = event.getType();
        if (timerType == b.a) {
            handler = getStartHandler();
        } else if (timerType == b.b) {
            handler = getStopHandler();
        } else {
            handler = getDefaultHandler();
        }
        return handler;
    }

    @Override public final void handle(TimerEvent event) {
        if (event == null) {
            return;
        }

        try {
            TimerHandler handler = selectHandler(event);
            handler.handle(event);
        } catch (Throwable thr) {}
    }
}
