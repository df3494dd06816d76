/*
 * Carries one pending heap dump from capture to upload: it keeps the dump's metadata as JSON in an
 * info file, keeps progress flags and paths in cross-process preferences, and turns the raw hprof
 * into an upload-ready file on a worker thread before starting the uploader. processPendingDump is
 * the entry point, and it picks between saveCompressedDump (move, then process into the upload
 * directory) and saveDump (compress, process, then rename in place). Both paths end by marking the
 * dump completed and storing the output path. resetState undoes all of this by clearing the cached
 * result, the work directory and the stored keys.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.memory.dump.DumpResult;
import com.bytedance.memory.trigger.DumpTrigger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MemoryDumpManager {
    /**
     * Published through double-checked locking in getInstance; volatile keeps other threads from
     * seeing a partly built instance.
     */
    private static volatile MemoryDumpManager instance;
    /**
     * Cached by saveDumpResult and loadDumpResult; getStartTime and getEndTime fall back to the
     * current time while this is null.
     */
    public volatile DumpResult dumpResult;
    /**
     * Set to true by recordTime.
     */
    public boolean hasRecordedTime;
    private Context context;
    /**
     * Makes processPendingDump return early while a dump is being written; the worker clears it in
     * a finally block.
     */
    public volatile boolean dumping;
    /**
     * Built lazily by getPrefs while holding this instance's lock.
     */
    private volatile SharedPreferences  prefs = null;
    
    private MemoryDumpManager(@NonNull Context context) {
        // Keeps the application context, so the singleton does not hold a short-lived context for
        // the life of the process.
        this.context = context.getApplicationContext();
    }

    /**
     * A static helper so the anonymous Runnable can set the flag; it returns the value it stored.
     */
    public static boolean setDumping(MemoryDumpManager obj,boolean val){
        obj.dumping = val;
        return val;
    }

    public static MemoryDumpManager getInstance() {
        if (instance == null) {
            synchronized(MemoryDumpManager.class) {
                if (instance == null) {
                    // The first call takes its context from DumpTrigger, and every later call
                    // reuses this instance.
                    instance = new MemoryDumpManager(DumpTrigger.getInstance().requireContext());
                }
            }
        }

        return instance;
    }

    /**
     * Clears the cached result and always returns null.
     */
    public static DumpResult clearDumpResult(MemoryDumpManager obj) {
        obj.dumpResult = null;
        return null;
    }
    
    /**
     * Returns null when the file does not exist or when compression throws; the error is reported
     * and printed, not rethrown.
     */
    @SuppressLint({"SimpleDateFormat"})
    @Nullable
    @WorkerThread
    private static File compressFile(@NonNull File file) {
        File compressed = null;

        try {
            if (file.exists()) {
                compressed = HeapDumpCompressor.compress(file, new File(ConfigProvider4.getInstance().compressDir, StringDecoder.decode("")));
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, StringDecoder.decode(""));
            e.printStackTrace();
        }

        return compressed;
    }
    
    /**
     * commit writes synchronously, so the path is persisted before the caller goes on.
     */
    private void storePath(String path) {
        this.getPrefs().edit().putString(StringDecoder.decode(""), path).commit();
    }

    public static void clearStoredPath(MemoryDumpManager obj) {
        // An empty string, not a removed key, stands for no stored path.
        obj.storePath("");
    }

    @NonNull
    public final SharedPreferences getPrefs() {
        // Double-checked lazy initialisation; the store name joins decoded text with the suffix
        // from FeatureFlags.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    this.prefs = CrossProcessPreferences.getPreferences(this.context, StringDecoder.decode("") + FeatureFlags.getPrefsSuffix());
                }
            }
        }
        return this.prefs;
    }
    
    /**
     * Moves the raw dump into the work directory only when its path contains the decoded marker,
     * then processes it into the upload directory. The output name is the original name with a
     * formatted date substituted, plus the process value and the process name. Elapsed time and
     * output size are reported, the intermediate file is removed, and the state, completion flag
     * and last path are stored.
     */
    public static void saveCompressedDump(String processName, String processVal, long startTime, File dumpFile, String origFileName) {
        File renamed = new File(ConfigProvider4.getInstance().workDir, StringDecoder.decode(""));
        if (dumpFile.getPath().contains(StringDecoder.decode(""))) {
            dumpFile.renameTo(renamed);
        }
        String finalName = origFileName.replace(StringDecoder.decode(""), new SimpleDateFormat(StringDecoder.decode("")).format(new Date(startTime))) + StringDecoder.decode("") + processVal + StringDecoder.decode("") + processName + StringDecoder.decode("");
        File updateFile = new File(ConfigProvider4.getInstance().uploadDir, finalName);
        StateStore.reportEvent(StringDecoder.decode(""));
        long storeStart = System.currentTimeMillis();
        DumpFileProcessor.processTo(renamed, updateFile);
        Logger4.log(StringDecoder.decode(""));
        // Reports the processing time in milliseconds.
        StateStore.reportNumericEvent(StringDecoder.decode(""), System.currentTimeMillis() - storeStart);
        StateStore.reportEvent(StringDecoder.decode(""));
        // Reports the size in KB by integer division, so a 5,243,000-byte file reports 5120.
        StateStore.reportNumericEvent(StringDecoder.decode(""), updateFile.length() / 1024);
        if (renamed.exists()) {
            renamed.delete();
        }
        // State 1 is also the default that getDumpState returns when nothing has been stored.
        MemoryDumpManager.getInstance().setDumpState(1);
        MemoryDumpManager.getInstance().setDumpCompleted(true);
        MemoryDumpManager.getInstance().setLastHprofPath(updateFile.getAbsolutePath());
    }

    @SuppressLint({"SimpleDateFormat"})
    @WorkerThread
    public final void processPendingDump() {
        if (this.dumping) return;

        // When the stored boolean is true, no processing runs and the uploader is started
        // directly.
        if (MemoryDumpManager.getInstance().getPrefs().getBoolean(StringDecoder.decode(""), false)) {
            Logger4.log(StringDecoder.decode(""));
            DumpUploader.start();
        } else {
            // The file work runs on the shared executor and is skipped entirely unless
            // ConfigProvider4 reports its cache ready.
            TaskRunner2.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    if (ConfigProvider4.getInstance().isCacheReady()) {
                        String processName = MemoryDumpManager.getInstance().getProcessName();
                        // only dumps larger than 30 MB are handled here
                        if (ConfigProvider4.getInstance().hprofFile.length() > 31457280L && !TextUtils.isEmpty(processName)) {

                            // Marks the dump as in progress before lowering the thread priority;
                            // the finally block below restores both even if saving throws.
                            setDumping(MemoryDumpManager.this,true);
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                            try {
                            String configValue = FeatureFlags.getHeaderJson().optString(StringDecoder.decode(""));
                            long startTime;
                            // Uses the cached result's startTime when one exists, else the current
                            // time, and this value is the one formatted into the file name.
                            if (MemoryDumpManager.getInstance().dumpResult != null) {
                                startTime = MemoryDumpManager.getInstance().dumpResult.startTime;
                            } else {
                                startTime = System.currentTimeMillis();
                            }

                            File dumpFile = ConfigProvider4.getInstance().hprofFile;
                            String fileName = dumpFile.getName();
                            // Cuts the name at the last occurrence of the decoded separator; if it
                            // is absent, lastIndexOf gives -1 and substring throws.
                            fileName = fileName.substring(0, fileName.lastIndexOf(StringDecoder.decode("")));
                            if (StateStore.isConfigEnabled(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))) {
                                saveCompressedDump(processName, configValue, startTime, dumpFile, fileName);
                            } else {
                                saveDump(processName, configValue, startTime, dumpFile);
                            }

                            ConfigProvider4 config = ConfigProvider4.getInstance();
                            // The raw hprof is deleted after either branch returns normally.
                            if (config.hprofFile.exists()) {config.hprofFile.delete();}
                            } finally {
                            setDumping(MemoryDumpManager.this,false);
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                            }
                            // Sits after the finally block, so an exception during saving skips
                            // the uploader and propagates out of run.
                            DumpUploader.start();

                        } else {
                            Logger4.log(StringDecoder.decode("") + String.valueOf(processName));
                            // A dump that is too small, or has no stored process name, makes the
                            // whole stored state get discarded.
                            MemoryDumpManager.getInstance().resetState();
                        }
                    }

                }
            });
        }
    }

    /**
     * Runs asynchronously: it clears the cached result, deletes the work directory, blanks the
     * info path, last hprof path and process name, and sets state 0.
     */
    public final void resetState() {
        TaskRunner2.executor.execute(new Runnable() {
            @Override
            public final void run() {
                MemoryDumpManager.clearDumpResult(MemoryDumpManager.this);
                FileCleaner.delete(ConfigProvider4.getInstance().workDir);
                MemoryDumpManager.clearStoredPath(MemoryDumpManager.this);
                MemoryDumpManager.getInstance().setLastHprofPath("");
                MemoryDumpManager.getInstance().setProcessName("");
                MemoryDumpManager.getInstance().setDumpState(0);
            }
        });
    }
    
    public final int getDumpState() {
        // Returns 1 when no state has ever been stored.
        return getPrefs().getInt(StringDecoder.decode(""), 1);
    }

    @SuppressLint({"ApplySharedPref"})
    public final void setLastHprofPath(String path) {
        getPrefs().edit().putString(StringDecoder.decode(""), path).commit();
    }
    
    @Nullable
    public final DumpResult loadDumpResult(@NonNull String filePath) {
        // A missing info file also blanks the stored path.
        File file = new File(filePath);
        if (!file.exists()) {
            this.storePath("");
            return null;
        }
        StringBuilder builder = new StringBuilder();
        FileInputStream stream = null;

        try {
            stream = new FileInputStream(file);

            int read;
            // Each byte becomes one char, so the JSON is read as single-byte text.
            while ((read = stream.read()) != -1) {
                builder.append((char) read);
            }

            JSONObject object = new JSONObject(builder.toString());
            DumpResult.Builder resultBuilder = DumpResult.newBuilder().file(new File(object.optString(StringDecoder.decode(""))));
            resultBuilder.sizeBytes = object.optLong(StringDecoder.decode(""));
            resultBuilder.spare = object.optLong(StringDecoder.decode(""));
            resultBuilder.heapSize = object.optLong(StringDecoder.decode(""));
            String reason = object.optString(StringDecoder.decode(""));
            // An absent or empty reason is replaced by a decoded default.
            resultBuilder.reason = TextUtils.isEmpty(reason) ? StringDecoder.decode("") : reason;
            resultBuilder.valid = object.optBoolean(StringDecoder.decode(""));
            resultBuilder.limit = object.optLong(StringDecoder.decode(""));
            resultBuilder.startTime = object.optLong(StringDecoder.decode(""));
            resultBuilder.endTime = object.optLong(StringDecoder.decode(""));
            resultBuilder.description = object.optString(StringDecoder.decode(""));
            // The parsed result is cached in dumpResult as well as returned.
            DumpResult result = this.dumpResult = resultBuilder.build();
            return result;
        } catch (Exception e) {
            // Any failure, malformed JSON included, deletes the info file; the log call differs
            // only by whether that delete succeeded.
            if (file.delete()) {
                Logger4.logError(e, StringDecoder.decode(""), file);
            } else {
                Logger4.logError(e, StringDecoder.decode(""), file);
            }
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    
    @SuppressLint({"ApplySharedPref"})
    public final void setDumpState(int state) {
        this.getPrefs().edit().putInt(StringDecoder.decode(""), state).commit();
    }

    @Nullable
    public final File saveDumpResult(@NonNull DumpResult result) {
        this.dumpResult = result;
        File infoFile = ConfigProvider4.getInstance().dumpInfoFile;
        if (infoFile.exists()) {
            infoFile.delete();
        }

        Logger4.log(StringDecoder.decode(""), infoFile.getPath());
        this.storePath(infoFile.getPath());

        JSONObject object = new JSONObject();
        FileOutputStream stream = null;
        try {
            object.put(StringDecoder.decode(""), result.file.getPath());
            object.put(StringDecoder.decode(""), result.sizeBytes);
            // Stores the file's current length on disk, which can differ from sizeBytes above.
            object.put(StringDecoder.decode(""), result.file.length());
            object.put(StringDecoder.decode(""), result.heapSize);
            object.put(StringDecoder.decode(""), result.reason);
            object.put(StringDecoder.decode(""), result.valid);
            object.put(StringDecoder.decode(""), result.limit);
            object.put(StringDecoder.decode(""), result.description);
            object.put(StringDecoder.decode(""), result.startTime);
            object.put(StringDecoder.decode(""), result.endTime);

            stream = new FileOutputStream(infoFile);
            // getBytes encodes with the platform default charset.
            stream.write(object.toString().getBytes());
            return infoFile;
        } catch (Exception e) {
            Logger4.logError(e, StringDecoder.decode(""));
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    
    public final String getLastHprofPath() {
        return getPrefs().getString(StringDecoder.decode(""), "");
    }

    /**
     * Compresses the dump, then either resets all state or processes the compressed file and
     * renames it beside itself with a name built from the date, the code and the process.
     */
    public static void saveDump(String process, String code, long startTime, File dumpFile) {
        Logger4.log(StringDecoder.decode(""), dumpFile.getPath(), dumpFile.length());
        File source = MemoryDumpManager.compressFile(dumpFile);


        // && binds tighter than ||, so a reset happens when compression returned null, or when the
        // compressed file is under 31457280 bytes (30 * 1024 * 1024) and the state is 2. A 20 MB
        // file with state 1 still goes on to processing.
        if (source == null || source.length() < 31457280L && MemoryDumpManager.getInstance().getDumpState() == 2) {
            Logger4.log(StringDecoder.decode(""));
            MemoryDumpManager.getInstance().resetState();
        } else {
            Logger4.log(StringDecoder.decode(""));
            StateStore.reportEvent(StringDecoder.decode(""));
            long storeStart = System.currentTimeMillis();
            // From here on, source refers to the processed output, and that output's size is what
            // gets reported in KB.
            source = DumpFileProcessor.process(source);
            StateStore.reportNumericEvent(StringDecoder.decode(""), System.currentTimeMillis() - storeStart);
            StateStore.reportEvent(StringDecoder.decode(""));
            StateStore.reportNumericEvent(StringDecoder.decode(""), source.length() / 1024);

            String finalName = new SimpleDateFormat(StringDecoder.decode("")).format(new Date(startTime)) + StringDecoder.decode("") + code + StringDecoder.decode("") + process + StringDecoder.decode("");
            File dumpFile2 = new File(source.getParent(), finalName);
            // The boolean returned by renameTo is not checked, and dumpFile2 is stored as the last
            // path either way.
            if (source.exists()) {
                source.renameTo(dumpFile2);
            }

            // Unlike saveCompressedDump, this path leaves the dump state unchanged.
            MemoryDumpManager.getInstance().setDumpCompleted(true);
            MemoryDumpManager.getInstance().setLastHprofPath(dumpFile2.getAbsolutePath());
        }
    }
    
    @SuppressLint({"ApplySharedPref"})
    public final void setProcessName(String processName) {
        getPrefs().edit().putString(StringDecoder.decode(""), processName).commit();
    }

    @SuppressLint({"ApplySharedPref"})
    public final void setDumpCompleted(boolean completed) {
        this.getPrefs().edit().putBoolean(StringDecoder.decode(""), completed).commit();
    }

    public final String getProcessName() {
        return getPrefs().getString(StringDecoder.decode(""), "");
    }
    
    public static long getStartTime() {
        // With no cached result, each call returns the current time, so two calls can differ.
        return getInstance().dumpResult != null ? getInstance().dumpResult.startTime : System.currentTimeMillis();
    }

    public static long getEndTime() {
        return getInstance().dumpResult != null ? getInstance().dumpResult.endTime : System.currentTimeMillis();
    }

    /**
     * Sets the in-memory flag and persists the time with a synchronous commit.
     */
    public final void recordTime(long time) {
        this.hasRecordedTime = true;
        this.getPrefs().edit().putLong(StringDecoder.decode(""), time).commit();
    }

}
