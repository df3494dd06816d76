package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import java.io.IOException;
import java.util.Map;

/** Runs one HTTP request with the extra headers given (Volley's HttpStack). */
public interface LegacyHttpStack {
    HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;
}
