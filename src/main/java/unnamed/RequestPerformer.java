/*
 * Runs a Volley request and returns its raw network response or throws VolleyError.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestPerformer {
    com.android.volley.NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
