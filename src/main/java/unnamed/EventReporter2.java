package unnamed;

import android.os.Debug;

import com.bytedance.memory.dump.DumpResult;
import com.bytedance.memory.trigger.DumpTrigger;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/** Takes the heap dump in this process, and sends dump events and files to the memory monitor's server. */
public final class EventReporter2 {
    public static volatile List<String> primaryUrls = Collections.emptyList();
    public static volatile List<String> uploadUrls = Collections.emptyList();

    private EventReporter2() {
    }

    /** Checks the heap once on the worker, as the dump service would in its own process. */
    public static void dumpLocally() {
        TaskRunner2.executor.execute(new SessionState.CheckTask(SessionState.getInstance(),
                DumpTrigger.getInstance().getConfig()));
    }

    static void dumpHeap() {
        File file = ConfigProvider4.getInstance().hprofFile;
        Runtime runtime = Runtime.getRuntime();
        long start = System.currentTimeMillis();
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Debug.dumpHprofData(file.getPath());
        } catch (Exception e) {
            Logger4.logError(e, StringDecoder.decode(""));
            return;
        }
        DumpResult.Builder builder = DumpResult.newBuilder().file(file);
        builder.startTime = start;
        builder.endTime = System.currentTimeMillis();
        builder.sizeBytes = file.length();
        builder.heapSize = runtime.totalMemory() - runtime.freeMemory();
        builder.limit = runtime.maxMemory();
        MemoryDumpManager manager = MemoryDumpManager.getInstance();
        manager.saveDumpResult(builder.build());
        manager.processPendingDump();
    }

    public static void reportEvent(String eventJson) {
        post(primaryUrls, eventJson.getBytes());
    }

    /** Posts the body to the first address that takes it. */
    static boolean post(List<String> urls, byte[] body) {
        for (String url : urls) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
                if (connection.getResponseCode() / 100 == 2) {
                    return true;
                }
            } catch (Exception e) {
                Logger4.logError(e, StringDecoder.decode(""), url);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return false;
    }
}
