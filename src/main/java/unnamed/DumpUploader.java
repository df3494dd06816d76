package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Sends the finished heap dump to the memory monitor's upload address, then clears the dump's state. */
public final class DumpUploader {
    private DumpUploader() {
    }

    public static void start() {
        TaskRunner2.executor.execute(new Runnable() {
            @Override
            public void run() {
                MemoryDumpManager manager = MemoryDumpManager.getInstance();
                File file = new File(manager.getLastHprofPath());
                if (!file.isFile()) {
                    manager.setDumpCompleted(false);
                    return;
                }
                byte[] body;
                try {
                    body = read(file);
                } catch (IOException e) {
                    Logger4.logError(e, StringDecoder.decode(""), file);
                    return;
                }
                if (EventReporter2.post(EventReporter2.uploadUrls, body)) {
                    file.delete();
                    manager.setDumpCompleted(false);
                    manager.resetState();
                }
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            int n;
            while (offset < data.length && (n = in.read(data, offset, data.length - offset)) > 0) {
                offset += n;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
