/*
 * Wraps an existing HttpURLConnection and forwards each overridden method to it, while feeding one
 * lazily created trace object per connection. Setters and plain getters pass straight through;
 * response getters first call ensureTrace, read from the delegate, then attach the delegate's
 * details through TraceManager. IOExceptions from the delegate go through recordError and are then
 * rethrown unchanged. connect may add request headers when FeatureFlags is enabled, and the stream
 * getters wrap the delegate's streams so their listeners record byte counts and report the trace.
 * Every report call is reached only after trace.leiting() was checked to be false.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.agent.instrumentation.dd.c;
import com.bytedance.apm.agent.instrumentation.ff.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TracedHttpUrlConnection extends HttpURLConnection {

    /**
     * Looked up from ServiceRegistry once, when the class is loaded.
     */
    private static final ConfigProvider config = ServiceRegistry.get(ConfigProvider.class);

    /**
     * Does all the real network work; header reads and writes on this wrapper go here too, because
     * getRequestProperty and setRequestProperty are forwarded.
     */
    private HttpURLConnection delegate;
    /**
     * Null until ensureTrace first runs; after that the same object serves every call on this
     * connection.
     */
    private a trace;

    /**
     * The superclass gets the delegate's URL only to satisfy its constructor; getURL is forwarded
     * to the delegate.
     */
    public TracedHttpUrlConnection(HttpURLConnection delegate) {
        super(delegate.getURL());
        this.delegate = delegate;
    }

        /**
         * A null input gets a new JSONObject, so the result is never null. The header value is
         * added only when non-empty; a JSONException prints its stack trace and the object comes
         * back without that entry.
         */
        private JSONObject appendHeaderTo(JSONObject extras) {
            if (extras == null) {
                extras = new JSONObject();
            }
            String headerValue = getRequestProperty(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(headerValue)) {
                try {
                    extras.put(StringDecoder.decode(""), headerValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return extras;
        }

    @Override
    public void addRequestProperty(String field, String newValue) {
        delegate.addRequestProperty(field, newValue);
    }

    @Override
    public void connect() throws IOException {
        // Creating the trace first lets the header copy below work on it, and gives recordError a
        // trace if the delegate's connect fails.
        ensureTrace();
        try {
            if (trace != null) {
                trace.leiting.extras = appendHeaderTo(trace.leiting.extras);
            }
            try {
                // Both headers are set only when absent, so a value the caller already set is
                // kept. Example: a caller that set the id header skips generateRequestId and the
                // debug log.
                if (FeatureFlags.isEnabled()) {
                    String requestId = getRequestProperty(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(requestId)) {
                        requestId = RequestIdInterceptor.generateRequestId();
                        setRequestProperty(StringDecoder.decode(""), requestId);
                        if (FeatureFlags.isDebug()) {
                            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("") + requestId);
                        }
                    }
                    String extratag = getRequestProperty(StringDecoder.decode(""));
                    // The tag is built only when no tag header exists and a client id is present,
                    // as a decoded prefix, the client id and a decoded suffix.
                    if (TextUtils.isEmpty(extratag) && !TextUtils.isEmpty(FeatureFlags.getClientId())) {
                        extratag = new StringBuilder(StringDecoder.decode("")).append(FeatureFlags.getClientId()).append(StringDecoder.decode("")).toString();
                        setRequestProperty(StringDecoder.decode(""), extratag);
                        if (FeatureFlags.isDebug()) {
                            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(FeatureFlags.getClientId()).append(StringDecoder.decode("")).toString());
                        }
                    }
                }
            } catch (Throwable t) {
                // Any Throwable from the header step, Errors included, is caught here, so the
                // delegate's connect below still runs.
                if (FeatureFlags.isDebug()) {
                    t.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

        // A failed connect is recorded and reported, then the same IOException reaches the caller.
        try {
            delegate.connect();
        } catch (IOException e) {
            recordError(e);
            throw e;
        }
    }

    @Override
    public void disconnect() {
        // The trace is reported at most here if leiting() is still false; the delegate is
        // disconnected in either case.
        if (trace != null && !trace.leiting()) {
            finishTrace(trace);
        }
        delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        a currentTrace = ensureTrace();

        Object content;
        try {
            content = delegate.getContent();
        } catch (IOException e) {
            // if there is a general socket failure
            // we should record that and re-throw the exception.
            recordError(e);
            throw e;
        }

        // stops tracing if there is a valid content-length
        int l = delegate.getContentLength();
        if (l >= 0) {
            if (!currentTrace.leiting()) {
                currentTrace.laoying(l);
                finishTrace(currentTrace);
            }
        }

        return content;
    }

    @Override
    public Object getContent(Class[] classes) throws IOException {
        a currentTrace = ensureTrace();

        Object content;
        try {
            content = delegate.getContent(classes);
        } catch (IOException e) {
            recordError(e);
            throw e;
        }

        // Unlike getContent(), this overload never finishes the trace; it only attaches connection
        // details.
        attachConnection();

        return content;
    }

    @Override
    public String getContentEncoding() {
        ensureTrace();

        String contentEncoding = delegate.getContentEncoding();

        attachConnection();

        return contentEncoding;
    }

    @Override
    public int getContentLength() {
        ensureTrace();

        int contentLength = delegate.getContentLength();

        attachConnection();

        return contentLength;
    }

    @Override
    public String getContentType() {
        ensureTrace();

        String contentType = delegate.getContentType();
        attachConnection();

        return contentType;
    }

    @Override
    public long getDate() {
        ensureTrace();

        long date = delegate.getDate();
        attachConnection();

        return date;
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        // The trace is created, but no listener is set on this stream, so reading it never
        // finishes the trace.
        ensureTrace();

        try {
            return new TrackedInputStream(delegate.getErrorStream(), (byte) 0);
        } catch (Exception e) {
            // If wrapping throws, the delegate's error stream is fetched a second time and
            // returned unwrapped.
            return delegate.getErrorStream();
        }
    }

    @Override
    public long getExpiration() {
        ensureTrace();

        long expiration = delegate.getExpiration();

        attachConnection();

        return expiration;
    }

    @Override
    public String getHeaderField(int pos) {
        ensureTrace();

        String headerField = delegate.getHeaderField(pos);

        attachConnection();

        return headerField;
    }

    @Override
    public String getHeaderField(String field) {
        ensureTrace();

        String headerField = delegate.getHeaderField(field);

        attachConnection();

        return headerField;
    }

    @Override
    public long getHeaderFieldDate(String field, long newValue) {
        ensureTrace();

        long headerField = delegate.getHeaderFieldDate(field, newValue);

        attachConnection();

        return headerField;
    }

    @Override
    public int getHeaderFieldInt(String field, int newValue) {
        ensureTrace();

        int headerField = delegate.getHeaderFieldInt(field, newValue);

        attachConnection();

        return headerField;
    }

    @Override
    public String getHeaderFieldKey(int pos) {
        ensureTrace();

        String headerFieldKey = delegate.getHeaderFieldKey(pos);

        attachConnection();

        return headerFieldKey;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        ensureTrace();

        Map<String, List<String>> headerFields = delegate.getHeaderFields();

        attachConnection();

        return headerFields;
    }

    @Override
    public long getIfModifiedSince() {
        ensureTrace();

        long ims = delegate.getIfModifiedSince();

        attachConnection();

        return ims;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        final a currentTrace = ensureTrace();

        InputStream in;
        try {
            TrackedInputStream tis = new TrackedInputStream(delegate.getInputStream());
            // Connection details are attached as soon as the delegate's stream exists, before any
            // bytes are read.
            TraceManager.attachConnection(currentTrace, delegate);
            in = tis;
        } catch (IOException e) {
            recordError(e);
            throw e;
        }

        ((TrackedInputStream) in).setListener(new StreamListener() {
            @Override
            public void onStart(c info) {
                // The content length from the delegate wins when known; otherwise info.a is used.
                // Example: length -1 and info.a of 2048 pass 2048 to laoying.
                if (!currentTrace.leiting()) {
                    final long l = delegate.getContentLength();
                    currentTrace.laoying(l < 0 ? info.a : l);
                    finishTrace(currentTrace);
                }
            }

            @Override
            public void onEnd(c info) {
                if (!currentTrace.leiting()) {
                    currentTrace.laoying(info.a);
                }
                // Called whether or not leiting() is true; recordError records info.b in every
                // case but attaches and reports only while leiting() is false.
                recordError(info.b);
            }
        });

        return in;
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        ensureTrace();

        long lm = delegate.getLastModified();

        attachConnection();

        return lm;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        final a currentTrace = ensureTrace();

        OutputStream out;
        try {
            TrackedOutputStream tis = new TrackedOutputStream(delegate.getOutputStream());
            out = tis;
        } catch (IOException e) {
            recordError(e);
            throw e;
        }

        ((TrackedOutputStream) out).setListener(new StreamListener() {
            @Override
            public void onStart(c info) {
                if (!currentTrace.leiting()) {
                    long contentLength = info.a;
                    // A parseable request header overrides info.a. Example: "300" gives 300; "abc"
                    // throws NumberFormatException, which is ignored, so info.a is kept.
                    String headerField = delegate.getRequestProperty(StringDecoder.decode(""));
                    if (headerField != null) {
                        try {
                            contentLength = Long.parseLong(headerField);
                        } catch (NumberFormatException e) {
                        }
                    }

                    // The count goes to huren and the trace is reported in the same step, so later
                    // writes only reach onEnd.
                    currentTrace.huren(contentLength);

                    finishTrace(currentTrace);
                }
            }

            @Override
            public void onEnd(c info) {
                if (!currentTrace.leiting()) {
                    currentTrace.huren(info.a);
                }
                recordError(info.b);
            }
        });

        return out;
    }

    @Override
    public Permission getPermission() throws IOException {
        return delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String field) {
        return delegate.getRequestProperty(field);
    }

    @Override
    public int getResponseCode() throws IOException {
        final a currentTrace = ensureTrace();

        int code;
        try {
            code = delegate.getResponseCode();
        } catch (IOException e) {
            recordError(e);
            throw e;
        }
        // Runs only after a successful read; on failure recordError attaches the details itself.
        attachConnection();

        return code;
    }

    @Override
    public String getResponseMessage() throws IOException {
        final a currentTrace = ensureTrace();

        String m;
        try {
            m = delegate.getResponseMessage();
        } catch (IOException e) {
            recordError(e);
            throw e;
        }
        attachConnection();

        return m;
    }

    @Override
    public URL getURL() {
        return delegate.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        delegate.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        delegate.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        delegate.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        // Called before the delegate so that recordError finds a trace if the method is rejected.
        ensureTrace();

        try {
            delegate.setRequestMethod(method);
            // huojian gets the method only after the delegate accepted it.
            ensureTrace().huojian(method);
        } catch (ProtocolException e) {
            recordError(e);
            throw e;
        }
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        delegate.setRequestProperty(field, newValue);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        delegate.setUseCaches(newValue);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    /**
     * The first call creates the object, stores it in the field and passes it with the delegate to
     * TraceManager.initTrace; later calls return the stored object unchanged.
     */
    private a ensureTrace() {
        if (trace == null) {
            TraceManager.initTrace(trace = new a(), delegate);
        }
        return trace;
    }

    private void attachConnection() {
        // Both ensureTrace calls return the same stored object, so the check and the attach work
        // on one trace.
        if (!ensureTrace().leiting()) {
            TraceManager.attachConnection(ensureTrace(), delegate);
        }
    }

    /**
     * The local trace hides the field but holds the same object. The exception is always recorded;
     * attaching, the proxy flag and the report happen only while leiting() is false.
     */
    private void recordError(Exception exception) {
        final a trace = ensureTrace();
        TraceManager.recordException(trace, exception);
        if (!trace.leiting()) {
            TraceManager.attachConnection(trace, delegate);
            trace.leiting.timing.proxied = usingProxy();
            TraceReporter.report(trace, StringDecoder.decode(""));
        }
    }

    /**
     * A null trace does nothing. Any Exception from the proxy check, attaching or reporting is
     * swallowed, so callers such as disconnect and the stream listeners never see it.
     */
    private void finishTrace(a trace) {
        if (trace == null) {
            return;
        }

        try {
            trace.leiting.timing.proxied = usingProxy();
            attachConnection();
            TraceReporter.report(trace, StringDecoder.decode(""));
        } catch (Exception e) {

        }

    }
}
