/*
 * Builds an error report from a tag, message and throwable and posts it as JSON to the configured
 * channel. report checks the enabled flag and the report cap, then runs reportInternal on an
 * executor. reportInternal assembles one exception entry with stack text, plus a header of device,
 * network and app values from DeviceInfo2. buildPacket may gzip the body and appends DeviceInfo2
 * parameters to the channel path before DeviceInfo2.sendPacket sends it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.apm6.ff.dd.a;
import com.bytedance.apm6.jj.ff.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReporter {

    /**
     * Never reset anywhere here, so the cap lasts as long as the class stays loaded.
     */
    private static AtomicInteger reportCount = new AtomicInteger(0);
    /**
     * Only report reads this, so setEnabled(false) does not stop direct calls to reportInternal.
     */
    private static boolean enabled = true;
    private static String channel;

    /**
     * Null or empty input is ignored and the previous value kept, so channel stays null until a
     * non-empty path arrives and can't be cleared afterwards.
     */
    public static void setChannel(String path) {
        if (!TextUtils.isEmpty(path)) {
            channel = path;
        }
    }

    private static ReportPacket buildPacket(String path, byte[] data) {
        HashMap<String, String> headers = new HashMap<>();
        // Bodies above 128 bytes are sent gzip-compressed
        if (data.length > 128) {
            // If gzip throws, the assignment never happens, so the original bytes go out
            // uncompressed with no header added; e.g. a 100-byte body skips this block, while a
            // 129-byte body is compressed.
            try {
                data = gzip(data);
                headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (IOException ignored) {
            }
        }
        String url = UrlBuilder.appendParams(path, DeviceInfo2.getParams());

        return new ReportPacket(url, headers, data);
    }

    public static void setEnabled(boolean enabled) {
        CrashReporter.enabled = enabled;
    }

    /**
     * The 8192-byte starting size is only an initial capacity; the buffer grows for larger output.
     */
    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(8192);
        GZIPOutputStream zipper = null;
        try {
            zipper = new GZIPOutputStream(outputStream);
            zipper.write(bytes);
        } finally {
            IoUtils.close(zipper);
        }
        // The bytes are read only after the finally block, because a GZIPOutputStream writes its
        // trailer only when finished or closed.
        return outputStream.toByteArray();
    }

    /**
     * DebugReporter.flush runs on every call, even when disabled or over the cap; the report
     * itself is queued, so the caller never waits on JSON building or the network.
     */
    public static void report(final String tag, final String message, final Throwable throwable) {
        DebugReporter.flush();
        // At most three reports are sent per process
        if (!enabled || reportCount.get() >= 3 || reportCount.getAndIncrement() >= 3) {
            return;
        }
        TaskExecutors.get(c.a).execute(new RepeatingTask() {
            @Override
            public final void run() {
                 reportInternal(tag, message, throwable);
            }
        });
    }

    /**
     * Runs synchronously on the calling thread; any Throwable from building or sending is
     * swallowed, so nothing reaches the caller.
     */
    public static void reportInternal(String tag, String message, Throwable apmThrowable) {
        Throwable throwable = new a(StringDecoder.decode("") + tag + StringDecoder.decode("")+ message, apmThrowable);
        try {
            JSONObject exception = new JSONObject();
            exception.put(StringDecoder.decode(""), StringDecoder.decode(""));
            exception.put(StringDecoder.decode(""), System.currentTimeMillis());
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            // Writes the wrapper's stack and up to two levels of getCause() below it into one
            // string.
            throwable.printStackTrace(printWriter);
            Throwable logThrowable = throwable.getCause();
            if (logThrowable != null) {
                logThrowable.printStackTrace(printWriter);
                logThrowable = logThrowable.getCause();
                if (logThrowable != null) {
                    logThrowable.printStackTrace(printWriter);
                }
            }
            String stack = stringWriter.toString();
            printWriter.close();
            exception.put(StringDecoder.decode(""), stack);
            exception.put(StringDecoder.decode(""), 1);
            exception.put(StringDecoder.decode(""), tag + StringDecoder.decode("") + message);
            JSONObject filters = new JSONObject();
            filters.put(StringDecoder.decode(""), StringDecoder.decode(""));
            filters.put(StringDecoder.decode(""), String.valueOf(DeviceInfo2.getTimestamp()));
            exception.put(StringDecoder.decode(""), filters);
            JSONObject log = new JSONObject();
            JSONArray exceptionList = new JSONArray();
            exceptionList.put(exception);
            log.put(StringDecoder.decode(""), exceptionList);

            JSONObject header = new JSONObject();
            // Keys go in this order: header info, then network fields when present, then the
            // values below; a later put replaces an earlier value under the same key.
            JsonMerger.merge(header, DeviceInfo2.getHeaderInfo());
            NetworkInfo2 networkInfo = DeviceInfo2.getNetworkInfo();
            if (networkInfo != null) {
                JsonMerger.merge(header, networkInfo.toJson());
            }
            header.put(StringDecoder.decode(""), StringDecoder.decode(""));
            header.put(StringDecoder.decode(""), 2085);
            header.put(StringDecoder.decode(""), DeviceInfo2.getIdentityValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getSourceValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getBuildValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getRevisionValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getIdentityValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getAccountValue());
            header.put(StringDecoder.decode(""), DeviceInfo2.getProcessValue());
            log.put(StringDecoder.decode(""), header);
            if (DebugConfig.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("")+ tag + StringDecoder.decode("")+ message, throwable);
            }
            // Read once, so a setChannel during this send doesn't change the target.
            String curChannel = channel;
            byte[] body = log.toString().getBytes();
            // With no network the report is dropped, not queued, though it already counted toward
            // the cap.
            if (!NetworkUtils2.isNetworkAvailable(DebugConfig.getContext())) {
                if (DebugConfig.isDebug()) {
                    Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                return;
            }
            if (body == null || body.length == 0) {
                return;
            }
            try {
                ReportPacket reportPacket = buildPacket(curChannel, body);
                if (DebugConfig.isDebug()) {
                    Logger6.info(StringDecoder.decode(""), StringDecoder.decode("")+ reportPacket.url + StringDecoder.decode("")+ reportPacket.headers);
                }
                DeviceInfo2.sendPacket(reportPacket.url, reportPacket.headers, reportPacket.body);
            } catch (Throwable sendError) {
                if (DebugConfig.isDebug()) {
                    sendError.printStackTrace();
                }
            }

        } catch (Throwable ignored) {

        }
    }

}
