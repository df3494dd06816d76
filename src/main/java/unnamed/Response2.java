package unnamed;

import com.android.volley.VolleyError;

/** The answer of a server request. */
public class Response2<T> {

    public interface SuccessListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
