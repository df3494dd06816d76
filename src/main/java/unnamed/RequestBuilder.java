package unnamed;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A request to the ad server over Volley, built fluently: its URL, method, JSON body and listeners of
 * the answer's text or the error. It goes out once submitted.
 */
public class RequestBuilder {

    private static RequestQueue queue;

    private final Context context;
    private String url;
    private int method = Request.Method.GET;
    private JSONObject body;
    private Response2.SuccessListener<String> successListener = response -> { };
    private Response2.ErrorListener errorListener = error -> { };
    private RetryPolicy retryPolicy;

    protected RequestBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        return url(url);
    }

    /** The JSON body; a request with a body is posted unless its method is set. */
    public RequestBuilder setBody(JSONObject body) {
        this.body = body;
        if (method == Request.Method.GET) {
            method = Request.Method.POST;
        }
        return this;
    }

    public RequestBuilder body(JSONObject body) {
        return setBody(body);
    }

    public RequestBuilder method(int method) {
        return setMethod(method);
    }

    public RequestBuilder retryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /** Hears the answer as JSON; an answer that is no JSON object goes to the error listener. */
    public RequestBuilder listener(Callbacks.ResponseListener<JSONObject> listener) {
        return onSuccess(response -> {
            try {
                listener.onResponse(new JSONObject(response));
            } catch (JSONException e) {
                errorListener.onErrorResponse(new ParseError(e));
            }
        });
    }

    public RequestBuilder errorListener(Callbacks.ErrorListener listener) {
        return onFailure(listener::onErrorResponse);
    }

    /** The Volley method, {@link Request.Method}. */
    public RequestBuilder setMethod(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder onSuccess(Response2.SuccessListener<String> listener) {
        this.successListener = listener;
        return this;
    }

    public RequestBuilder setSuccessListener(Response2.SuccessListener<String> listener) {
        return onSuccess(listener);
    }

    public RequestBuilder onFailure(Response2.ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public RequestBuilder setErrorListener(Response2.ErrorListener listener) {
        return onFailure(listener);
    }

    public RequestBuilder onError(Response2.ErrorListener listener) {
        return onFailure(listener);
    }

    public RequestBuilder build() {
        return this;
    }

    public RequestBuilder create() {
        return build();
    }

    /** Sends the request; the listeners hear the answer on the main thread. */
    public void submit() {
        final byte[] content = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        StringRequest request = new StringRequest(method, url, successListener::onResponse, errorListener::onErrorResponse) {
            @Override
            public byte[] getBody() {
                return content;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        queue().add(request);
    }

    public void enqueue() {
        submit();
    }

    public void start() {
        submit();
    }

    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
