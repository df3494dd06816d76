/*
 * OkHttp interceptor that, while FeatureFlags.isEnabled() is true, copies each outgoing request
 * and adds up to two headers it lacks. One header holds an id from generateRequestId(), and the
 * other is built around FeatureFlags.getClientId(). The id joins decoded fixed parts with hex
 * segments of set widths taken from toFixedHex and randomHex. Failures while adding headers are
 * swallowed, so the request is still sent.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestIdInterceptor implements Interceptor {

    /**
     * Each nextInt(16) value from 0 to 15 becomes one hex character, so randomHex(5) yields
     * exactly five characters.
     */
    private static String randomHex(int length) {
        final StringBuilder sb = new StringBuilder();
        final Random r = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(r.nextInt(16)));
        }
        return sb.length() > length ? sb.substring(0, length) : sb.toString();
    }

    public static String generateRequestId() {
        long ms = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        // Segment widths of 8, 6, 13, 5 and 16 give 48 hex characters around the decoded parts.
        // The timestamp segment takes its own clock read rather than reusing ms.
        sb.append(toFixedHex(AppLogHelper.getAppId(), 8));
        sb.append(toFixedHex(FeatureFlags.getClientId(), 6));
        sb.append(toFixedHex(Long.toString(System.currentTimeMillis()), 13));
        sb.append(randomHex(5));
        sb.append(StringDecoder.decode(""));
        sb.append(randomHex(16));
        sb.append(StringDecoder.decode(""));
        // The decoded suffix is picked by the enabled flag of the ReportFilter instance.
        if (ReportFilter.getInstance().enabled) {
            sb.append(StringDecoder.decode(""));
        } else {
            sb.append(StringDecoder.decode(""));
        }

        if (FeatureFlags.isDebug()) {
            // ms2 - ms is the time spent building the id in milliseconds, logged only in debug
            // mode.
            long ms2 = System.currentTimeMillis();
            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(ms2 - ms).toString());
        }

        return sb.toString();
    }

    /** Maps each char's numeric value to hex, then cuts or pads the result to {@code len}. */
    private static String toFixedHex(String s, int len) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(s)) {
            char[] chars = s.toCharArray();
            for (char c : chars) {
                // getNumericValue gives 0-9 for digits, 10-35 for Latin letters and -1 when there
                // is no value, which toHexString turns into ffffffff. So "12" maps to "12" and 'z'
                // maps to "23".
                sb.append(Integer.toHexString(Character.getNumericValue(c)));
                // Stops once the length passes len, and the substring below trims the overshoot:
                // with len 6, a first char mapping to ffffffff yields ffffff.
                if (sb.length() > len) break;
            }
        }
        if (sb.length() > len) return sb.substring(0, len);
        while (sb.length() < len) sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        if (FeatureFlags.isDebug()) {
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (FeatureFlags.isEnabled()) {
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            try {
                // isEmpty is true for a missing or empty header, so an id the caller already set
                // is kept.
                if (TextUtils.isEmpty(request.header(StringDecoder.decode("")))) {
                    String req_id = generateRequestId();
                    newBuilder.addHeader(StringDecoder.decode(""), req_id);
                    if (FeatureFlags.isDebug()) {
                        Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(req_id)));
                    }
                }
                if (TextUtils.isEmpty(request.header(StringDecoder.decode("")))) {
                    // The second header is added only when a client id exists, and only if the
                    // request does not already carry it.
                    if (!TextUtils.isEmpty(FeatureFlags.getClientId())) {
                        newBuilder.addHeader(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(FeatureFlags.getClientId()).append(StringDecoder.decode("")).toString());
                        if (FeatureFlags.isDebug()) {
                            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(FeatureFlags.getClientId()).append(StringDecoder.decode("")).toString());
                        }
                    }
                }
            } catch (Throwable t) {
                // A failure here is dropped, and the request proceeds with whatever headers were
                // added before it.
                if (FeatureFlags.isDebug()) {
                    t.printStackTrace();
                }
            }
            return chain.proceed(newBuilder.build());
        } else {
            // When the interceptor is disabled, the original request is forwarded untouched.
            return chain.proceed(chain.request());
        }
    }
}
