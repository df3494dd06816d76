/*
 * Measures how much storage the app's own directories use and reports it as a single event.
 * applyConfig reads on/off switches, thresholds and path lists from a JSON config and may mark the
 * run as already done. collect then resolves the app roots once through initPaths and runs
 * scanAll. scanAll builds a depth-limited FileInfo tree and, in a breadth-first ScanNode pass,
 * fills bounded lists of large files, oversized directories and old entries. reportSizes turns all
 * of this into metrics and category JSON and dispatches it; afterwards collect saves a timestamp
 * and unregisters from lifecycle and config listeners. The static roots and the static dirSize and
 * freeBytes values are shared with the nested classes' toJson and resolve methods.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.services.slardar.config.IConfigManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheSizeCollector extends EventDispatcher2 {
   /**
    * Set after a finished or failed run, and by applyConfig when the last report is recent;
    * collect skips while it is true unless FeatureFlags.isDebug() holds.
    */
   private boolean done;
   private boolean failed;
   /**
    * Bytes, 524288000 = 500 * 1024 * 1024; the config gives it in MiB, and reportSizes adds the
    * detailed file lists only when the capped total exceeds it.
    */
   private long largeFileThreshold = 524288000;
   /**
    * Every regular file with a length in (0, maxFileBytes] met by the breadth-first walk is
    * offered here; the list is created lazily with capacity maxEntries.
    */
   private BoundedList<CacheFile> largeFiles;
   /**
    * A scanned directory whose summed size reaches this many bytes is offered to cacheFiles by
    * ScanNode.recordSize.
    */
   private long cacheSizeLimit = 524288000;
   private BoundedList<CacheFile> cacheFiles;
   /**
    * Capacity given to each BoundedList; it is read only when a list is first created.
    */
   private int maxEntries = 20;
   /**
    * 30 days in milliseconds; fileAge treats anything modified at least this long ago as old.
    */
   private long maxAgeMillis = 30 * 86400000L;
   private BoundedList<RecentFile> recentFiles;
   /**
    * Config path lists; initPaths turns them into absolute paths by replacing a token with an app
    * root.
    */
   private List<String> rawPaths = new ArrayList<>();
   private List<String> rawExtraPaths = new ArrayList<>();
   /**
    * Absolute paths excluded from both walks; resolvedPaths are measured as whole single entries.
    */
   private List<String> resolvedExtraPaths = new ArrayList<>();
   private List<String> resolvedPaths = new ArrayList<>();
   /**
    * Top-level entries of the size tree; rebuilt by each scanAll and set to null by reportSizes.
    */
   private List<FileInfo> fileTree;
   /**
    * collectFileTree stops below this depth and lists at most maxChildren entries per directory.
    */
   public final int maxDepth = 4;
   public final int maxChildren = 50;
   private boolean fileReportEnabled;
   private boolean sizeReportEnabled;
   /**
    * Parent of getFilesDir(); static, so it is shared by every instance and set only once by
    * initPaths.
    */
   private static String filesRoot;
   private static String externalFilesRoot;
   private static String cachePath;
   private static String externalCachePath;
   /**
    * 64 GiB cap (68719476736 bytes) applied to file lengths, list entries and the reported totals.
    */
   private static long maxFileBytes = 64L * 1024 * 1024 * 1024;
   /**
    * Size of the tree entry whose path equals the cache directory; once positive, resolveDirSize
    * keeps returning it.
    */
   private static long dirSize;
   /**
    * Despite its name, holds the size of the tree entry at the external cache path, set by
    * resolveFreeBytes.
    */
   private static long freeBytes;
   public DataSink dataSink;
   /**
    * Rounds to four decimals with rounding mode 4 (BigDecimal.ROUND_HALF_UP), so 1 of 3 bytes
    * gives 0.3333.
    */
   public static float toRatio(long fileSize, BigDecimal totalSize){
      return new BigDecimal(fileSize).divide(totalSize, 4, 4).floatValue();
   }

   public CacheSizeCollector(){
      typeName = StringDecoder.decode("");
   }

   public static DataSink getDataSink(CacheSizeCollector collector) {
      return collector.dataSink;
   }

   public static long getCacheSizeLimit(CacheSizeCollector collector) {
      return collector.cacheSizeLimit;
   }

   public static long getLargeFileThreshold(CacheSizeCollector collector) {
      return collector.largeFileThreshold;
   }

   /**
    * Runs the whole collection once. Returning early when both report switches are off does not
    * set done, so a later call can still run once the config turns one on.
    */
   @Override
   public final void collect() {
      if (FeatureFlags.isDebug()){
         Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
      }
      final boolean enabled = isEnabled();
      if (!FeatureFlags.isDebug() && (done || !enabled)){
         if (FeatureFlags.isDebug()){
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+done+StringDecoder.decode("")+enabled+StringDecoder.decode(""));
         }
         return;
      }
      if (!fileReportEnabled && !sizeReportEnabled){
         if (FeatureFlags.isDebug()){
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+fileReportEnabled+StringDecoder.decode("")+sizeReportEnabled+StringDecoder.decode(""));
         }
         return;
      }
      // A null context or any exception while resolving paths sets failed, which ends collection
      // for good.
      initPaths();
      if (failed){
         done = true;
         return;
      }
      try {
         scanAll();
         // Arguments are evaluated left to right, so both tree sums run before reportSizes clears
         // fileTree. The third value adds the total space of the data and system partitions; the
         // fourth is the free space on the data partition.
         reportSizes(totalFileSize(), sumSizes(), Environment.getDataDirectory().getTotalSpace() + Environment.getRootDirectory().getTotalSpace(), Environment.getDataDirectory().getFreeSpace());
         Prefs prefs = Prefs.Holder.get();
         // This timestamp is what applyConfig reads back to skip a run within a day.
         prefs.preferences.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
      } catch (Throwable ignored){
      }
      // Reached even when the scan throws, because the catch above swallows the error, so an
      // instance reports at most once outside debug mode.
      done = true;
      if (FeatureFlags.isDebug()){
         Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+done+StringDecoder.decode(""));
      }
      onCollectFinished();
      ActivityLifeObserver.getInstance().unregister(this);
      ServiceRegistry.get(IConfigManager.class).unregisterConfigListener(this);

   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   /**
    * 2 * 60 * 1000 = 120000 ms.
    */
   @Override
   public final long getIntervalMillis() {
      return 2 * 60 * 1000L;
   }

   /**
    * Missing switches default to true. The thresholds and path lists are read only when size
    * reporting is on, and a missing or non-positive number keeps the current default.
    */
   @Override
   public final void applyConfig(JSONObject config) {

      this.sizeReportEnabled = config.optBoolean(StringDecoder.decode(""), true);
      this.fileReportEnabled = config.optBoolean(StringDecoder.decode(""), true);
      if (sizeReportEnabled){
         Prefs prefs = Prefs.Holder.get();
         long lastReported = prefs.preferences.getLong(StringDecoder.decode(""), 0L);
         // A stored time in the future makes this negative, so such a run is not skipped.
         long sinceLastReported = System.currentTimeMillis() - lastReported;
         // Skip when the last report is less than a day old
         if (sinceLastReported < 24 * 60 * 60 * 1000L && sinceLastReported > 0){
            done = true;
         }
         // The value is in MiB, so 200 becomes 200 * 1024 * 1024 = 209715200 bytes.
         if (config.optInt(StringDecoder.decode("")) > 0) {
            largeFileThreshold = config.optInt(StringDecoder.decode(""))*1024L*1024L;
         }
         if (config.optInt(StringDecoder.decode("")) > 0) {
            this.cacheSizeLimit = config.optInt(StringDecoder.decode(""))*1024L*1024L;
         }
         if (config.optInt(StringDecoder.decode("")) > 0) {
            this.maxEntries = config.optInt(StringDecoder.decode(""));
         }
         if (config.optInt(StringDecoder.decode("")) > 0) {
            this.maxAgeMillis = config.optInt(StringDecoder.decode("")) * 86400000L;
         }
         this.rawPaths = JsonUtils.optStringList(config, StringDecoder.decode(""));
         this.rawExtraPaths = JsonUtils.optStringList(config, StringDecoder.decode(""));
      }
   }

   private void scanAll() {
      // A null root is skipped, for example when there is no external files directory.
      String[] paths = {filesRoot, externalFilesRoot};
      this.fileTree = new ArrayList<>();
      for (String path : paths) {
         if (path == null) {
            continue;
         }
         // Fills fileTree with the root's children, not the root itself.
         collectFileTree(new File(path), 1, true, fileTree);
         // breadth-first walk that sums sizes bottom-up through ScanNode parents
         File dir = new File(path);
         ScanNode scanNode = new ScanNode();
         scanNode.path = path;
         // A placeholder parent lets the root pass its finished size upward; that placeholder has
         // no parent of its own, so propagation stops there.
         scanNode.parent = new ScanNode();
         File[] files = dir.listFiles();
         if (files == null || files.length == 0){
            continue;
         }
         scanNode.childCount = files.length;
         LinkedList<ScanNode> scanNodes = new LinkedList<>();
         scanNodes.offer(scanNode);
         while (!scanNodes.isEmpty()){
            // The queue size is read before the inner loop, so each round handles one directory
            // level while the next level is appended behind it.
            int size = scanNodes.size();
            for (int i=0; i<size; i++){
               ScanNode poll = scanNodes.poll();
               if (poll != null){
                  String fc = poll.path;
                  File file = new File(fc);
                  // Excluded and vanished paths are dropped from the parent's expected count in
                  // the else branch below.
                  if (file.exists() && !resolvedExtraPaths.contains(fc)){
                     if (file.isFile()) {
                        long length = file.length();
                        if (length > 0 && length <= maxFileBytes) {
                           if (largeFiles == null) {
                              largeFiles = new BoundedList<>(maxEntries);
                           }
                           largeFiles.add(new CacheFile(fc, length, 1));
                        }
                        if (poll.parent != null) {
                           poll.parent.recordSize(length);
                           // Files inside an aged directory are not listed one by one; the
                           // directory is listed as a whole once complete.
                           if (!poll.parent.aged){
                              long age = fileAge(file.lastModified());
                              if (age > 0){
                                 addRecentFile(fc, length, 0, age);
                              }
                           }
                        }
                        continue;
                     }
                     File[] files2 = file.listFiles();
                     // An empty or unreadable directory still counts as one finished child of its
                     // parent, adding zero bytes.
                     if (files2 == null || files2.length == 0){
                        poll.parent.recordSize(0L);
                        continue;
                     }
                     poll.childCount = files2.length;
                     for (File fi2 : files2) {
                        ScanNode scanNode2 = new ScanNode();
                        scanNode2.parent = poll;
                        scanNode2.path = fi2.getAbsolutePath();
                        // Only a directory whose own parent is not aged is checked for age.
                        if (fi2.isDirectory() && !poll.aged) {
                           long age = fileAge(fi2.lastModified());
                           if (age > 0) {
                              scanNode2.aged = true;
                              scanNode2.age = age;
                           }
                        }
                        scanNodes.offer(scanNode2);
                     }
                  } else {
                     // Lowering both counters and then calling recordSize(0) removes this child
                     // from the expected count while still running the completion check. Example:
                     // parent with 3 children, 2 finished, last one missing gives 2 expected, 1
                     // finished, then recordSize raises it to 2 and the parent completes.
                     poll.parent.childCount--;
                     poll.parent.finishedCount--;
                     poll.parent.recordSize(0L);
                  }
               }
            }
         }
      }
      // Configured paths are added to the tree as single entries with their full size.
      if (resolvedPaths != null && resolvedPaths.size()>0) {
         for (String path : resolvedPaths) {
            collectFileTree(new File(path), 1, false, fileTree);
         }
      }
   }

   /**
    * Returns the time since modification when it is at least maxAgeMillis and below 62899200000
    * ms, otherwise 0. A lastModified of 0, which File returns when the time is unavailable, lands
    * above the upper bound.
    */
   private long fileAge(long modified) {
      long d = System.currentTimeMillis() - modified;
      if (d >= maxAgeMillis && d < 62899200000L) {
         return d;
      }
      return 0L;
   }

   private void addRecentFile(String path, long size, int count, long age) {
      // Only entries of at least 102400 bytes (100 KiB) and at most maxFileBytes are kept.
      if (size >= 100 * 1024L && size <= maxFileBytes) {
         if (recentFiles == null) {
            recentFiles = new BoundedList<>(maxEntries);
         }
         recentFiles.add(new RecentFile(path, size, count, age));
      }
   }

   /**
    * Searches the tree for the cache and external cache entries and returns their combined size.
    * Because the statics keep the first positive values, later calls return those values without
    * rescanning.
    */
   private long sumSizes(){
      if (fileTree != null && !fileTree.isEmpty()){
         for (FileInfo fi: fileTree){
            fi.resolveDirSize();
            fi.resolveFreeBytes();
         }
      }
      return dirSize + freeBytes;
   }

   /**
    * Sums only the top-level entries; each directory entry already contains its children's sizes.
    */
   private long totalFileSize(){
      long size = 0L;
      if (fileTree != null && !fileTree.isEmpty()){
         for (FileInfo fi: fileTree){
            size += fi.size;
         }
      }
      return size;
   }

   /**
    * Returns at once when filesRoot is already set, including by another instance, so the
    * configured path lists are resolved only on the first call in a process.
    */
   private void initPaths() {
      if (filesRoot != null){
         return;
      }
      Context context = FeatureFlags.getContext();
      try {
         // Calling through the context first makes a null context fail here and be caught below.
         context.getPackageName();
         filesRoot = context.getFilesDir().getParent();
         cachePath = context.getCacheDir().getAbsolutePath();
         File externalFilesDir = context.getExternalFilesDir(null);
         if (externalFilesDir != null){
            // getExternalFilesDir can return null when external storage is unavailable, leaving
            // the external paths null.
            externalFilesRoot = externalFilesDir.getParentFile().getAbsolutePath();
         }
         File externalCacheDir = context.getExternalCacheDir();
         if (externalCacheDir != null){
            externalCachePath = externalCacheDir.getAbsolutePath();
         }
         // Each raw path is expanded with filesRoot when it contains the first token, otherwise
         // with externalFilesRoot when it contains the second; paths matching neither are dropped.
         if (rawExtraPaths != null){
            for (String raw : rawExtraPaths){
               if (raw.contains(StringDecoder.decode(""))){
                  resolvedExtraPaths.add(raw.replace(StringDecoder.decode(""), filesRoot));
               } else if (externalFilesRoot != null && raw.contains(StringDecoder.decode(""))){
                  resolvedExtraPaths.add(raw.replace(StringDecoder.decode(""), externalFilesRoot));
               }
            }
         }
         if (rawPaths != null){
            for (String raw : rawPaths){
               if (raw.contains(StringDecoder.decode(""))){
                  resolvedPaths.add(raw.replace(StringDecoder.decode(""), filesRoot));
               } else if (externalFilesRoot != null && raw.contains(StringDecoder.decode(""))){
                  resolvedPaths.add(raw.replace(StringDecoder.decode(""), externalFilesRoot));
               }
            }
         }
      } catch (Exception e){
         failed = true;
         if (FeatureFlags.isDebug()){
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+failed+StringDecoder.decode("")+e.getMessage());
         }
      }
   }

   /**
    * Builds the metrics and category objects and dispatches them; any exception drops the whole
    * report.
    */
   private void reportSizes(long totalBytes, long cacheBytes, long dirSize2, long freeBytes2) {
      try {
         if (FeatureFlags.isDebug()){
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+totalBytes+StringDecoder.decode("")+cacheBytes+StringDecoder.decode("")+dirSize2+StringDecoder.decode("")+freeBytes2);
         }
         // Totals above 64 GiB are capped; the ratios in the tree are computed against the capped
         // total.
         long cappedTotal = totalBytes > maxFileBytes ? maxFileBytes : totalBytes;
         long cappedCache = cacheBytes > maxFileBytes ? maxFileBytes : cacheBytes;
         JSONObject metrics = new JSONObject();
         if (totalBytes > 0) {
            metrics.put(StringDecoder.decode(""), cappedTotal);
         }
         if (cacheBytes > 0) {
            metrics.put(StringDecoder.decode(""), cappedCache);
         }
         if (dirSize2 > 0) {
            // Whole GiB by integer division: 128000000000 bytes gives 119, and anything under 1
            // GiB gives 0; results above 1024 are sent as 0.
            long GB = dirSize2/1024/1024/1024; // GB
            metrics.put(StringDecoder.decode(""), GB > 1024 ? 0 : GB);
         }
         if (freeBytes2 > 0) {
            long GB = freeBytes2/1024/1024/1024; // GB
            metrics.put(StringDecoder.decode(""), GB > 1024 ? 0 : GB);
         }
         JSONObject category = new JSONObject();
         if (fileTree != null && !fileTree.isEmpty()) {
            JSONArray fileTreeArray = new JSONArray();
            for (FileInfo fileInfo : fileTree) {
               fileTreeArray.put(fileInfo.toJson(new BigDecimal(cappedTotal)));
            }
            category.put(StringDecoder.decode(""), fileTreeArray);
         }
         // Cleared so the tree is not kept after reporting.
         fileTree = null;
         // detailed file lists only when the total size exceeds the threshold
         if (sizeReportEnabled && cappedTotal > largeFileThreshold) {
            if (largeFiles != null) {
               JSONArray array = new JSONArray();
               for (CacheFile largeFile : largeFiles.items()) {
                  JSONObject fileJson = largeFile.toJson();
                  if (fileJson != null) {
                     array.put(fileJson);
                  }
               }
               category.put(StringDecoder.decode(""), array);
            }
            if (cacheFiles != null) {
               JSONArray array = new JSONArray();
               for (CacheFile cacheFile : cacheFiles.items()) {
                  JSONObject fileJson = cacheFile.toJson();
                  if (fileJson != null) {
                     array.put(fileJson);
                  }
               }
               category.put(StringDecoder.decode(""), array);
            }
            if (recentFiles != null) {
               JSONArray array = new JSONArray();
               for (RecentFile recentFile : recentFiles.items()) {
                  JSONObject fileJson = recentFile.toJson();
                  if (fileJson != null) {
                     array.put(fileJson);
                  }
               }
               category.put(StringDecoder.decode(""), array);
            }
            // The name lists are taken here, before the lists are set to null below.
            if (dataSink != null) {
               final List<String> largeFileNames = namesOf(largeFiles);
               final List<String> cacheFileNames = namesOf(cacheFiles);
               final List<String> recentFileNames = namesOf(recentFiles);
               final long capturedTotal = cappedTotal;
               ThreadPool.getInstance().execute(new Runnable() {
                  @Override
                  public final void run() {
                     getDataSink(CacheSizeCollector.this);
                     getLargeFileThreshold(CacheSizeCollector.this);
                  }
               });
            }
            // The lists are reset only when they were reported, so a later scan starts new lists.
            largeFiles = null;
            cacheFiles = null;
            recentFiles = null;
         }
         // Hands the record to the inherited dispatch.
         dispatch(new EventRecord(StringDecoder.decode(""), StringDecoder.decode(""), metrics, category));
         if (FeatureFlags.isDebug()) {
            Logger7.info(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("")+metrics.toString()+StringDecoder.decode("")+category.toString());
         }

      } catch (Exception e) {
      }
   }

   /**
    * Returns null for a null list, otherwise each entry's path in the order items() yields them.
    */
   private static List<String> namesOf(BoundedList<? extends CacheFile> files) {
      if (files == null) {
         return null;
      }
      List<String> l = new LinkedList<>();
      for (CacheFile file : files.items()) {
         l.add(CacheFile.pathOf(file));
      }
      return l;
   }

   /**
    * Static accessor used by ScanNode; entries longer than maxFileBytes are ignored.
    */
   public static void addCacheFileOf(CacheSizeCollector collector, String path, long length, int size) {
      if (length > maxFileBytes){
         return;
      }
      if (collector.cacheFiles == null) {
         collector.cacheFiles = new BoundedList<>(collector.maxEntries);
      }
      collector.cacheFiles.add(new CacheFile(path, length, size));
   }

   public static String getCachePath(){
      return cachePath;
   }

   public static String getExternalCachePath(){
      return externalCachePath;
   }

   /**
    * Entry for a large file or an oversized directory; entries compare by size, smallest first.
    */
   public static class CacheFile implements Comparable {
      private String path;
      public long size;
      private int count;

      @Override
      public int compareTo(Object o) {
         CacheFile other = (CacheFile) o;
         return size > other.size ? 1 : size == other.size ? 0 : -1;
      }

      /**
       * The app root prefix in the path is replaced by a token before output. count is written
       * only when positive. Any exception returns null, and the callers in reportSizes skip null
       * entries.
       */
      public JSONObject toJson(){
         try {
            JSONObject json = new JSONObject();
            String f = path;
            if (f.contains(getFilesRoot())){
               f = f.replace(getFilesRoot(), StringDecoder.decode(""));
            } else if (f.contains(getExternalFilesRoot())) {
               f = f.replace(getExternalFilesRoot(), StringDecoder.decode(""));
            }
            json.put(StringDecoder.decode(""), f);
            json.put(StringDecoder.decode(""), size);
            if (count > 0) {
               json.put(StringDecoder.decode(""), count);
            }
            return json;
         } catch (Exception e) {
            return null;
         }
      }

      public static String pathOf(CacheFile file) {
         return file.path;
      }

      public CacheFile(){
      }

      public CacheFile(String path, long size, int count) {
         this.path = path;
         this.size = size;
         this.count = count;
      }
   }

   /**
    * Setters return their argument, so the resolve methods can store and return in one step.
    */
   public static long setFreeBytes(long bytes) {
      freeBytes = bytes;
      return bytes;
   }

   public static long getFreeBytes() {
      return freeBytes;
   }

   public static long setDirSize(long bytes) {
      dirSize = bytes;
      return bytes;
   }

   public static long getDirSize() {
      return dirSize;
   }

   public static String getFilesRoot(){
      return filesRoot;
   }

   public static String getExternalFilesRoot(){
      return externalFilesRoot;
   }

   /**
    * Recursive builder of the size tree. With rootOnly true a directory contributes its children,
    * up to maxChildren; with rootOnly false a path becomes one tagged entry with its full
    * recursive size.
    */
   private void collectFileTree(File file, int depth, boolean rootOnly, List<FileInfo> out){
      // Depth starts at 1 for a root, so a call at depth 5 returns without adding anything.
      if (depth > maxDepth || file == null || !file.exists() || resolvedExtraPaths.contains(file.getAbsolutePath())){
         return;
      }
      if (file.isDirectory()){
         if (!rootOnly){
            final FileInfo fi = new FileInfo();
            fi.isDirectory = true;
            fi.type = StringDecoder.decode("");
            fi.path = file.getAbsolutePath();
            fi.size = sizeOfDir(file);
            out.add(fi);
            return;
         }
         File[] files = file.listFiles();
         if (files == null || files.length==0){
            return;
         }
         // The counter also counts skipped children, so at most the first 50 listed entries are
         // examined and the rest are left out of the sums.
         int childCount = 0;
         for (File child : files){
            if (childCount >= maxChildren){
               return;
            }
            childCount++;
            if (child == null || !child.exists() || resolvedExtraPaths.contains(child.getAbsolutePath())){
               continue;
            }
            FileInfo childInfo = new FileInfo();
            childInfo.isDirectory = child.isDirectory();
            childInfo.path = child.getAbsolutePath();
            if (child.isDirectory()){
               childInfo.children = new ArrayList<>();
               // At the deepest level the recursive call below adds nothing, so the size comes
               // from a full recursive sum instead.
               if (depth == maxDepth) {
                  childInfo.size = sizeOfDir(child);
               }
               collectFileTree(child, depth + 1, true, childInfo.children);
               // Above the deepest level the directory size is the sum of its collected children,
               // so children past the 50-entry limit are not counted.
               if (depth + 1 <= maxDepth) {
                  for (FileInfo c : childInfo.children) {
                     childInfo.size += c.size;
                  }
               }
               out.add(childInfo);
            } else {
               childInfo.size = child.length();
               out.add(childInfo);
            }
         }
      } else {
         // A plain file given as the starting path gets the type tag only when it came from a
         // configured path.
         FileInfo fi = new FileInfo();
         fi.isDirectory = false;
         fi.path = file.getAbsolutePath();
         fi.size = file.length();
         if (!rootOnly) {
            fi.type = StringDecoder.decode("");
         }
         out.add(fi);
      }
   }

   public static void addRecentFileOf(CacheSizeCollector collector, String path, long length, int size, long age) {
      collector.addRecentFile(path, length, size, age);
   }

   /**
    * Recursive byte count of everything under f; an unreadable directory counts 0, and an
    * exception keeps the partial sum.
    */
   private long sizeOfDir(File f){
      long len = 0L;
      try {
         File[] files = f.listFiles();
         if (files == null || files.length==0){
            return 0L;
         }
         for (File file1 : files){
            if (file1.isDirectory()){
               len += sizeOfDir(file1);
            } else {
               len += file1.length();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return len;
   }

   // Node of the breadth-first scan; passes its total size up once all children are counted
   public final class ScanNode {
      /**
       * Null only for the placeholder above the root, which is where upward propagation ends.
       */
      public ScanNode parent;
      public String path;
      public int childCount;
      public long age;
      private int finishedCount;
      public long size;
      private boolean reported;
      public boolean aged;

      private ScanNode() {
      }

      private boolean allChildrenFinished() {
         return finishedCount == childCount;
      }

      /**
       * Called once for each child that finishes, with that child's bytes. When the last one
       * arrives the node is complete.
       */
      public final void recordSize(long bytes) {
         size += bytes;
         finishedCount++;
         // The reported flag marks that a descendant was already listed, so only the deepest
         // directory reaching cacheSizeLimit is listed. Example: with 500 MiB, a 600 MiB
         // subdirectory is listed and its 700 MiB parent is not.
         if (parent != null && allChildrenFinished()) {
            if (reported) {
               parent.reported = true;
            }
            if (size >= getCacheSizeLimit(CacheSizeCollector.this) && !reported) {
               addCacheFileOf(CacheSizeCollector.this, path, size, childCount);
               parent.reported = true;
            }
            // Passing the size upward can complete the parent in turn, so one call may finish a
            // whole chain of ancestors.
            parent.recordSize(size);
            if (aged) {
               addRecentFileOf(CacheSizeCollector.this, path, size, childCount, age);
            }
         }
      }
   }

   /**
    * Node of the reported size tree; type keeps its default unless collectFileTree tags the entry
    * as coming from a configured path.
    */
   public static final class FileInfo {
      public long size;
      public String path;
      public boolean isDirectory;
      public float ratio;
      public String type = StringDecoder.decode("");
      public List<FileInfo> children = new ArrayList<>();

      private FileInfo() {
      }

      /**
       * Ratios above 1 are sent as 0. Children are serialized recursively against the same total.
       */
      public final JSONObject toJson(BigDecimal totalSize){
         final JSONObject json = new JSONObject();
         try {
            ratio = toRatio(size, totalSize);
            if (ratio > 1){
               ratio = 0f;
            }
            String f = path;
            if (f.contains(getFilesRoot())){
               f = f.replace(getFilesRoot(), StringDecoder.decode(""));
            } else if (f.contains(getExternalFilesRoot())){
               f = f.replace(getExternalFilesRoot(), StringDecoder.decode(""));
            }
            json.put(StringDecoder.decode(""), f);
            json.put(StringDecoder.decode(""), size);
            json.put(StringDecoder.decode(""), ratio);
            json.put(StringDecoder.decode(""), isDirectory);
            json.put(StringDecoder.decode(""), type);
            if (!children.isEmpty()){
               JSONArray jsonArray = new JSONArray();
               for (FileInfo child : children){
                  jsonArray.put(child.toJson(totalSize));
               }
               json.put(StringDecoder.decode(""), jsonArray);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
         return json;
      }

      /**
       * Depth-first search for the entry whose path equals the cache directory; its size is stored
       * in the static dirSize and the first positive result is returned.
       */
      public final long resolveDirSize(){
         if (getDirSize() > 0){
            return getDirSize();
         }
         if (TextUtils.equals(path, getCachePath())){
            setDirSize(size);
            return getDirSize();
         }
         if (!children.isEmpty()){
            for (FileInfo child : children){
               long son = child.resolveDirSize();
               if (son > 0){
                  return son;
               }
            }
         }
         return 0;
      }

      /**
       * Same search for the external cache path, stored in the static freeBytes.
       */
      public final long resolveFreeBytes(){
         if (getFreeBytes() > 0){
            return getFreeBytes();
         }
         if (TextUtils.equals(path, getExternalCachePath())){
            setFreeBytes(size);
            return getFreeBytes();
         }
         if (!children.isEmpty()){
            for (FileInfo child : children){
               long son = child.resolveFreeBytes();
               if (son > 0){
                  return son;
               }
            }
         }
         return 0;
      }
   }

   /**
    * Old file or directory found by age; it keeps its own path and size fields, and entries
    * compare by age, youngest first.
    */
   public static final class RecentFile extends CacheFile {
      private String filePath;
      public long size2;
      private int count;
      private long age;

      @Override
      public final int compareTo(Object o) {
         RecentFile other = (RecentFile) o;
         return age == other.age ? 0 : age > other.age ? 1 : -1;
      }

      /**
       * Like CacheFile.toJson, but it always adds the age in milliseconds.
       */
      @Override
      public final JSONObject toJson() {
         try {
            JSONObject json = new JSONObject();
            String f = filePath;
            if (f.contains(getFilesRoot())){
               f = f.replace(getFilesRoot(), StringDecoder.decode(""));
            } else if (f.contains(getExternalFilesRoot())) {
               f = f.replace(getExternalFilesRoot(), StringDecoder.decode(""));
            }
            json.put(StringDecoder.decode(""), f);
            json.put(StringDecoder.decode(""), size2);
            if (count > 0) {
               json.put(StringDecoder.decode(""), count);
            }
            json.put(StringDecoder.decode(""), age);
            return json;
         } catch (Exception e) {
            return null;
         }
      }

      public RecentFile(String filePath, long size, int count, long age) {
         this.filePath = filePath;
         this.size2 = size;
         this.count = count;
         this.age = age;
      }
   }

}
