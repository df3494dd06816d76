package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import java.io.IOException;
import java.util.Map;

/** An {@link HttpStack} over a stack of the older kind (Volley's AdaptedHttpStack). */
public class LegacyHttpStackAdapter extends HttpStack {
    private final LegacyHttpStack stack;

    public LegacyHttpStackAdapter(LegacyHttpStack stack) {
        this.stack = stack;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        return stack.executeRequest(request, additionalHeaders);
    }
}
