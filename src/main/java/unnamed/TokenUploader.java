package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the device-fingerprint token to the ad server. */
public class TokenUploader extends BaseApiClient {

    public TokenUploader(Context context) {
        super(context);
    }

    @Override
    public String getServicePath() {
        return "";
    }

    /** Posts the token; either listener may be null. */
    public void upload(String token, Response2.SuccessListener<String> successListener, Response2.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        RequestBuilder request = newRequest().setUrl(resolveUrl("")).setBody(body);
        if (successListener != null) {
            request.setSuccessListener(successListener);
        }
        if (errorListener != null) {
            request.setErrorListener(errorListener);
        }
        request.create().enqueue();
    }
}
