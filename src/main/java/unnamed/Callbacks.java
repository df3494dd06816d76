package unnamed;

import com.android.volley.VolleyError;

/** Callbacks of a server request. */
public final class Callbacks {

    private Callbacks() {
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
