package unnamed;

import android.os.SystemClock;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BasicNetwork implements RequestPerformer {
    private static final int POOL_SIZE = 4096;
    private final HttpStack httpStack;
    @Deprecated // Handled by httpStack
    public final LegacyHttpStack legacyStack;
    public final ByteArrayPool pool;

    @Deprecated
    public BasicNetwork(LegacyHttpStack httpStack) {
        this(httpStack, new ByteArrayPool(POOL_SIZE));
    }

    @Deprecated
    public BasicNetwork(final LegacyHttpStack httpStack, ByteArrayPool pool) {
        this.legacyStack = httpStack;
        this.httpStack = new LegacyHttpStackAdapter(httpStack);
        this.pool = pool;
    }

    @Deprecated
    public static Map<String, String> headersToMap(Header[] headers) {
        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i++) {
            headerMap.put(headers[i].getName(), headers[i].getValue());
        }
        return headerMap;
    }

    public BasicNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(POOL_SIZE));
    }

    public BasicNetwork(HttpStack httpStack, ByteArrayPool pool) {
        this.httpStack = httpStack;
        this.legacyStack = httpStack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            Collections.emptyList();
            try {
                // Gather headers.
                Map<String, String> headers = HttpHeaderParser.getCacheHeaders(request.getCacheEntry());
                httpResponse = httpStack.executeRequest(request, headers);
                int statusCode = httpResponse.getStatusCode();

                List<Header> responseHeaderList = httpResponse.getHeaders();
                if (statusCode == 304) {
                    return NetworkUtility.getNotModifiedNetworkResponse(request,
                            SystemClock.elapsedRealtime() - requestStart, responseHeaderList);
                }

                InputStream inputStream = httpResponse.getContent();
                if (inputStream != null) {
                    responseContents =
                            NetworkUtility.inputStreamToBytes(inputStream, httpResponse.getContentLength(), pool);
                } else {
                    responseContents = new byte[0];
                }

                NetworkUtility.logSlowRequests(SystemClock.elapsedRealtime() - requestStart, request,
                        responseContents, statusCode);

                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }

                return new NetworkResponse(statusCode, responseContents, false,
                        SystemClock.elapsedRealtime() - requestStart, responseHeaderList);
            } catch (IOException e) {
                NetworkUtility.attemptRetryOnException(request,
                        NetworkUtility.shouldRetryException(request, e,
                                requestStart, httpResponse, responseContents));
            }
        }
    }
}
