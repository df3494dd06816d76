/*
 * Stores byte blobs as files in one cache directory under the app root and keeps per-file
 * metadata, an int code and an expiry time in milliseconds, in SharedPreferences keyed by file
 * name, mirrored in a ConcurrentHashMap. writeFile builds a name from the current time, a random
 * UUID and a caller suffix, saves the metadata through saveEntry and then writes the bytes.
 * findFile chooses one file among those whose names end with a key, using that metadata.
 * ensureInit must run before cacheDir or prefs is read, and every public path that touches them
 * calls it first. A capped list of known names is filled by one directory scan and then kept in
 * step by writeFile and deleteFile.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheLocator {
    /**
     * Set only after cacheDir and prefs are assigned, so a true value means both are ready.
     */
    private volatile boolean initialized;
    private File cacheDir;
    private SharedPreferences prefs;
    /**
     * Cache of the prefs records keyed by bare file name: filled by readEntry and saveEntry,
     * pruned by deleteFile.
     */
    private ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap();

    private CacheLocator() {
    }

    /**
     * Only names in fileNames are matched, so after the first scan a file added to the directory
     * by other means is not seen unless the list empties and a rescan runs. Returns null when no
     * name ends with the suffix.
     */
    public File findFile(String key) {
        synchronized (this) {
            String suffix = StringDecoder.decode("") + key;
            refreshFileNames();
            if (DebugConfig.isDebug()) {
                Logger6.debug(LogConstants.TAG, StringDecoder.decode("") + fileNames + " " + suffix);
            }

            if (fileNames.size() == 0) {
                return null;
            }
            List<String> list = new ArrayList();
            Iterator<String> nameIterator = fileNames.iterator();
            while (nameIterator.hasNext()) {
                String name = nameIterator.next();
                if (name.endsWith(suffix)) {
                    list.add(name);
                }
            }
            if (CollectionUtils2.isEmpty(list)) {
                return null;
            }
            // The sort fixes the visiting order, which settles ties: only a strictly earlier
            // expiry replaces the current choice, so of two equal expiry times the name sorted
            // first wins.
            Collections.sort(list, new Comparator<String>() {
                @Override
                public final int compare(String obj, String obj2) {
                    return String.CASE_INSENSITIVE_ORDER.compare(obj, obj2);
                }
            });
            // Unexpired entries with a non-zero code are skipped in favour of the one expiring first;
            // any other file is returned at once.
            File file = null;
            // cacheEntry holds the earliest-expiring entry seen so far among the unexpired ones
            // with a non-zero code.
            File candidate = null;
            CacheEntry cacheEntry = null;
            Iterator candidateIterator = list.iterator();
            // Example with now = 1000: names a (1, 1100), b (1, 1050), c (0, 900) visit in order;
            // a is chosen, then b replaces it because 1050 < 1100, then c has code 0 and is
            // returned at once.
            while (true) {
                if (!candidateIterator.hasNext()) {
                    break;
                }
                // Resolved against the singleton's directory, not against this instance's cacheDir
                // field.
                candidate = new File(CacheDirProvider.getInstance().getCacheDir(), (String) candidateIterator.next());
                CacheEntry readEntry = readEntry(candidate);
                if (readEntry == null) {
                    file = candidate;
                    break;
                }
                if (DebugConfig.isDebug()) {
                    StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
                    sb.append(candidate.getName());
                    sb.append(" ");
                    sb.append(readEntry.code);
                    sb.append(" ");
                    sb.append(readEntry.expiresAt);
                    sb.append(" ");
                    sb.append(System.currentTimeMillis());
                    Logger6.debug(LogConstants.TAG, sb.toString());
                }
                if (readEntry.code == 0 || readEntry.expiresAt < System.currentTimeMillis()) {
                    file = candidate;
                    break;
                }
                if (cacheEntry == null || cacheEntry.expiresAt > readEntry.expiresAt) {
                    file = candidate;
                    cacheEntry = readEntry;
                }
            }
            // Never null once list is non-empty, because the first pass through the loop assigns
            // file on every branch.
            return file;
        }
    }

    public File getCacheDir() {
        ensureInit();
        return cacheDir;
    }

    /**
     * Reuses the cached entry when one exists, so readers already holding it see the new values;
     * the record is written with commit, which finishes before the method returns.
     */
    @SuppressLint({"ApplySharedPref"})
    public void saveEntry(File file, int code, long expiresAt) {
        if (file == null) {
            return;
        }
        try {
            ensureInit();
            SharedPreferences.Editor edit = prefs.edit();
            String name = file.getName();
            CacheEntry cacheEntry;
            if (entries.containsKey(name)) {
                cacheEntry = entries.get(name);
            } else {
                cacheEntry = new CacheEntry(code, expiresAt);
                entries.put(name, cacheEntry);
            }
            // Needed for a reused entry; for a newly created one it writes the same values again.
            cacheEntry.update(code, expiresAt);
            edit.putString(name, cacheEntry.serialize());
            edit.commit();
        } catch (Throwable th) {
            Logger6.error(LogConstants.TAG, StringDecoder.decode(""), th);
        }
    }

    /**
     * File names known to this instance, checked with linear contains calls before each add.
     */
    private ArrayList<String> fileNames = new ArrayList<>();
    /**
     * Counts names dropped by the cap; a rescan lowers it by the number of names the list then
     * holds.
     */
    private long overflowCount = 0;

    // Names beyond the cap are only counted, not kept
    private void addFileName(String str) {
        // The test is strictly greater than 5000, so the list can hold 5001 names.
        if (fileNames.size() > 5000) {
            overflowCount++;
        } else {
            fileNames.add(str);
        }
    }

    private volatile boolean scanned = false;

    /**
     * The first call lists the directory once. Later calls rescan only when names were dropped by
     * the cap and deletes have emptied the list.
     */
    private synchronized void refreshFileNames() {
        if (!scanned) {
            String[] strs = CacheDirProvider.getInstance().getCacheDir().list();
            for (String str : strs) {
                if (!fileNames.contains(str)) {
                    addFileName(str);
                }
            }
            scanned = true;
        } else if (overflowCount > 0 && fileNames.size() == 0) {
            String[] strs2 = CacheDirProvider.getInstance().getCacheDir().list();
            for (String str2 : strs2) {
                if (!fileNames.contains(str2)) {
                    addFileName(str2);
                }
            }
            overflowCount -= fileNames.size();
        }
    }

    /**
     * Returns false when no directory is available or any step throws; the channel is closed in
     * finally on both paths.
     */
    public synchronized boolean writeFile(byte[] data, String suffix, int code, long expiresAt) {
        String format = String.format(StringDecoder.decode(""), System.currentTimeMillis(), StringDecoder.decode(""), UUID.randomUUID().toString(), StringDecoder.decode(""), suffix);
        ensureInit();
        if (cacheDir == null) {
            return false;
        }
        File file = new File(cacheDir, format);
        FileChannel fileChannel = null;
        try {
            // The metadata is stored before the bytes, so if the write throws, the prefs record
            // for the name stays behind.
            saveEntry(file, code, expiresAt);
            fileChannel = new FileOutputStream(file).getChannel();
            fileChannel.write(ByteBuffer.wrap(data));
            // The name joins the list only after the write succeeds.
            if (!fileNames.contains(format)) {
                addFileName(format);
            }
            if (DebugConfig.isDebug()) {
                Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decode("")).append(file.getName()).toString());
            }
            return true;
        } catch (Throwable th) {
            Logger6.error(LogConstants.TAG, StringDecoder.decode(""), th);
            return false;
        } finally {
            IoUtils.closeQuietly(fileChannel);
        }
    }

    @SuppressLint({"ApplySharedPref"})
    public synchronized void deleteFile(File file) {
        if (file == null) {
            return;
        }
        fileNames.remove(file.getName());
        ensureInit();
        FileCleaner.delete(file);
        entries.remove(file.getName());
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(file.getName());
        edit.commit();
    }

    public File[] listFiles() {
        ensureInit();
        File dir = cacheDir;
        // File.listFiles itself can also return null, for example when the path is not a readable
        // directory.
        return dir == null ? null : dir.listFiles();
    }

    /**
     * Returns -1 unless the name splits into exactly two parts and the first parses as a long.
     */
    public static long parseTimestamp(File file) {
        long timestamp;
        try {
            String[] split = file.getName().split(StringDecoder.decode(""));
            if (split.length != 2) {
                return -1;
            }
            timestamp = Long.parseLong(split[0]);
        } catch (Throwable th) {
            timestamp = -1;
        }
        return timestamp;
    }

    /**
     * Looks in the map first, then in prefs. A parsed prefs record is cached, so later calls skip
     * parsing.
     */
    public final CacheEntry readEntry(File file) {
        if (file == null) {
            return null;
        }
        ensureInit();
        String name = file.getName();
        if (entries.containsKey(name)) {
            return (CacheEntry) entries.get(name);
        } else if (prefs.contains(name)) {
            CacheEntry parse;
            String string = prefs.getString(name, "");
            if (TextUtils.isEmpty(string)) {
                parse = null;
            } else {
                parse = CacheEntry.parse(string);
            }
            // An empty or unparseable record is not cached, so each call reads and parses it again
            // and returns null.
            if (parse != null) {
                entries.put(name, parse);
            }
            return parse;
        } else {
            return null;
        }
    }

    /**
     * Synchronized and guarded by initialized, so concurrent first calls set cacheDir and prefs
     * only once.
     */
    private synchronized void ensureInit() {
        if (initialized) {
            return;
        }
        File dir = new File(AppStorage.getRootDir(), StringDecoder.decode(""));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheDir = dir;
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = DebugConfig.getContext().getSharedPreferences(StringDecoder.decode(""), 0);
        initialized = true;
    }

    /**
     * Holds the single instance, created when this holder class is first initialized; the
     * constructor is private, so this is the only way to get a CacheLocator.
     */
    public static final class CacheDirProvider {
        private static CacheLocator instance = new CacheLocator();

        public static CacheLocator getInstance() {
            return CacheDirProvider.instance;
        }
    }

    /**
     * Public mutable fields: saveEntry changes a shared instance in place through update.
     */
    public static final class CacheEntry {
        public int code;
        public long expiresAt;

        public CacheEntry(int code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }

        /**
         * Any exception, including a string that splits into fewer than two parts, yields null
         * instead of a partly built entry.
         */
        public static CacheEntry parse(String serialized) {
            CacheEntry cacheEntry = null;
            try {
                String[] split = serialized.split(StringDecoder.decode(""));
                cacheEntry = null;
                cacheEntry = new CacheEntry(Integer.parseInt(split[0]), Long.parseLong(split[1]));
            } catch (Exception ignored) {
            }
            return cacheEntry;
        }

        /**
         * Output in the form parse reads back: code first, expiry second.
         */
        public final String serialize() {
            return code + StringDecoder.decode("") + expiresAt;
        }

        public final void update(int code2, long expiresAt2) {
            this.code = code2;
            this.expiresAt = expiresAt2;
        }
    }
}
