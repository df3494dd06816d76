/*
 * Gives a request a string POST body that can be read or replaced.
 */
package unnamed;

import com.android.volley.AuthFailureError;

public interface RequestTuner {
    String getPostBody() throws AuthFailureError;
    void setPostBody(String body);
}
