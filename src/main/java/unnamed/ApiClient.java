/*
 * Keeps one shared client for a remote service. Every request path goes through resolveUrl, which
 * joins a base URL, the service path and the request's own path. fetchData builds a path from the
 * configured user id, a channel and an optional extra segment, then passes the nested JSON object
 * of the reply to the caller's listener, or passes a VolleyError to its error listener.
 * reportEvent posts a small JSON body unless reporting is disabled, and only logs the outcome.
 * Each method times its own body and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseApiClient {

    /**
     * Class initialization creates INSTANCE once, on the first use of Holder, even when several
     * threads ask for it at the same time.
     */
    public static class Holder {
        private static final ApiClient INSTANCE = new ApiClient();

        private Holder() {
        }

        public static ApiClient get() {
            long start = System.currentTimeMillis();
            ApiClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709031160137L) {
                System.out.println(elapsed + "ms)");
            }
            return instance;
        }
    }

    /**
     * The constructor is public, so new ApiClient() gives a separate object beside the shared one,
     * built with whatever ActivityTracker returns at that moment.
     */
    public ApiClient() {
        super(ActivityTracker.getContext());
    }

    public static ApiClient getInstance() {
        long start = System.currentTimeMillis();
        ApiClient instance = Holder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160137L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }

    @Override
    public String getServicePath() {

        long start = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160137L) {
            System.out.println(elapsed + "ms)");
        }
        return result;

    }

    /**
     * Runs asynchronously: submit returns before either callback fires, so the timing here covers
     * only building and submitting the request.
     */
    public void fetchData(String extra, Response2.SuccessListener<JSONObject> listener, Response2.ErrorListener errorListener) {

        long start = System.currentTimeMillis();
        // A null or empty custom channel falls back to the default channel.
        String channel = TextUtils.isEmpty(ActivityTracker.getCustomChannel())
                ? ActivityTracker.getDefaultChannel()
                : ActivityTracker.getCustomChannel();
        String base = StringDecoder.decode("")
                + ActivityTracker.getConfig().getUserId()
                + StringDecoder.decode("") + channel;

        // The extra segment and its separator are appended only when extra is non-empty, so a null
        // or empty extra leaves the path at user id plus channel.
        String url = !TextUtils.isEmpty(extra)
                ? base + StringDecoder.decode("") + extra
                : base;

        ((RequestBuilder) RequestBuilder.with(ActivityTracker.getContext())
                .url(resolveUrl(url))
                .onSuccess(response -> {

                    long innerStart = System.currentTimeMillis();

                    try {
                        // A malformed body throws JSONException, and a missing or non-object entry
                        // makes optJSONObject return null; both cases fall through to the error
                        // report below.
                        JSONObject obj = new JSONObject(response).optJSONObject(StringDecoder.decode(""));
                        if (obj != null) {
                            listener.onResponse(obj);

                            long innerElapsed = System.currentTimeMillis() - innerStart;
                            if (innerElapsed > 1709031160137L) {
                                System.out.println(innerElapsed + "ms)");
                            }
                            // Returning here keeps errorListener from also firing after a
                            // successful delivery.
                            return;
                        }
                    } catch (JSONException ignored) {
                    }
                    // Turns a reply that arrived but could not be used into a VolleyError, so
                    // callers handle it the same way as a transport failure.
                    errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));

                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1709031160137L) {
                        System.out.println(innerElapsed + "ms)");
                    }
                })
                .onFailure(error -> {
                    long innerStart = System.currentTimeMillis();
                    // Transport failures reach the caller unchanged.
                    errorListener.onErrorResponse(error);
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1709031160137L) {
                        System.out.println(innerElapsed + "ms)");
                    }
                })
                .build()).submit();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160137L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The caller gets no result; the success and error callbacks only write log lines.
     */
    public void reportEvent(String eventName, String param, String value) {
        long start = System.currentTimeMillis();

        if (ActivityTracker.getConfig().isReportingDisabled()) {
            long innerElapsed = System.currentTimeMillis() - start;
            if (innerElapsed > 1709031160137L) {
                System.out.println(innerElapsed + "ms)");
            }
            return;
        }

        String url = resolveUrl(StringDecoder.decode(""));

        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), eventName);
            // param is optional, and its key is left out when it is null or empty; a null
            // eventName or value also leaves its key out, because JSONObject.put with null removes
            // the mapping.
            if (!TextUtils.isEmpty(param)) {
                body.put(StringDecoder.decode(""), param);
            }
            body.put(StringDecoder.decode(""), value);

            // Method code 1 is Volley's POST, so the body is sent as the request payload.
            newRequest().setUrl(url).setBody(body).setSuccessListener(response -> {
                long innerStart = System.currentTimeMillis();
                Logger5.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1709031160137L) {
                    System.out.println(innerElapsed + "ms)");
                }
            }).setErrorListener(error -> {
                long innerStart = System.currentTimeMillis();
                Logger5.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + error.getMessage()
                );
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1709031160137L) {
                    System.out.println(innerElapsed + "ms)");
                }
            }).setMethod(1).create().enqueue();
        } catch (Exception e) {
            // A JSON or request-building exception is printed and dropped, and the event is not
            // sent.
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160137L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * fetchData and reportEvent both route their paths through here, so changing getServicePath
     * changes every URL this client builds.
     */
    @Override
    public String resolveUrl(String raw) {
        long start = System.currentTimeMillis();
        String result = AppInfo.joinUrl(AppInfo.getBaseUrl(), getServicePath(), raw);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031160137L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

}
