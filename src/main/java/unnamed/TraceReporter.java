package unnamed;

import com.bytedance.apm.agent.instrumentation.ff.a;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a traced request once, as a labelled event of the given type, into the monitoring queue. */
public final class TraceReporter {
    private TraceReporter() {
    }

    public static void report(a trace, String type) {
        a.State state = trace.leiting;
        synchronized (trace) {
            if (state.complete) {
                return;
            }
            state.complete = true;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("url", state.url);
            json.put("method", state.method);
            json.put("status", state.statusCode);
            json.put("duration", System.currentTimeMillis() - state.startTime);
            json.put("sent", state.bytesSent);
            json.put("received", state.bytesReceived);
            json.put("proxied", state.timing.proxied);
            if (state.error != null) {
                json.put("error", String.valueOf(state.error));
            }
            if (state.extras != null) {
                json.put("extras", state.extras);
            }
        } catch (JSONException ignored) {
        }
        EventDispatcher.submitLabel(new LabelSource(type, json));
    }
}
