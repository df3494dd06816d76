package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The uploader of the queued records: at each tick of the worker (once {@link #duration} has passed and the
 * back-off allows) it flushes the queue, reads its files and the batches held in memory, builds the upload
 * bodies and sends them; files and batches are dropped once every body was accepted.
 */
public final class Repository implements ThreadPool.Callback, SamplingController.Listener {
    public static final Holder holder = new Holder();
    public final ConcurrentLinkedQueue<BatchEntry> batchStore = new ConcurrentLinkedQueue<>();
    public volatile MmapJsonQueue queue;
    /** Milliseconds between two uploads. */
    public volatile long duration = 30000L;
    private volatile long cacheTtl;
    private volatile boolean sampled = true;
    private long lastUpload;

    public static final class Holder {
        private static final Repository INSTANCE = new Repository();

        public static Repository get() {
            return INSTANCE;
        }
    }

    /** Files older than the time to live are dropped unsent (0: all are kept). */
    public void setCacheTtl(long ttl) {
        cacheTtl = ttl;
    }

    @Override
    public void onSampled(boolean sampled) {
        this.sampled = sampled;
    }

    public void init() {
        ThreadPool.getInstance().register(this);
    }

    @Override
    public void onTimer(long now) {
        if (sampled && now - lastUpload >= duration && RetryState.getInstance().canSend(now)) {
            lastUpload = now;
            upload();
        }
    }

    /** Sends what is queued; true when there was nothing to send or all of it was accepted. */
    public synchronized boolean upload() {
        List<BatchEntry> batches = new ArrayList<>();
        List<File> files = new ArrayList<>();
        MmapJsonQueue q = queue;
        if (q != null) {
            q.flushToFile();
            String[] names = q.listCacheFiles();
            for (String name : names == null ? new String[0] : names) {
                File file = new File(AppStorage.getWorkDir(), name);
                if (file.isDirectory()) {
                    continue;
                }
                if (cacheTtl > 0 && file.lastModified() < System.currentTimeMillis() - cacheTtl) {
                    FileCleaner.delete(file);
                    continue;
                }
                try {
                    BatchEntry batch = BatchEntry.fromBuffer(ByteBuffer.wrap(Files.readAllBytes(file.toPath())));
                    if (batch != null) {
                        batches.add(batch);
                        files.add(file);
                    }
                } catch (Exception e) {
                    Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
                }
            }
        }
        List<BatchEntry> held = new ArrayList<>(batchStore);
        batches.addAll(held);
        if (batches.isEmpty()) {
            return true;
        }
        Map<PayloadEncoder, byte[]> uploads = PayloadBuilder.buildUploads(batches, files.size());
        if (uploads == null) {
            return false;
        }
        boolean sent = true;
        for (Map.Entry<PayloadEncoder, byte[]> upload : uploads.entrySet()) {
            sent &= RequestSender.getInstance(upload.getKey()).send(upload.getValue());
        }
        if (sent) {
            for (File file : files) {
                FileCleaner.delete(file);
            }
            batchStore.removeAll(held);
        }
        return sent;
    }
}
