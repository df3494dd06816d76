package unnamed;

import com.bytedance.apm.agent.instrumentation.dd.c;

/** Hears a traced stream: {@code onStart} once it is read to its end or closed, {@code onEnd} when it fails. */
public interface StreamListener {
    void onStart(c info);

    void onEnd(c info);
}
