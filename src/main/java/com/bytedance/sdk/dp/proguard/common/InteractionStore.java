package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.proguard.threading.PriorityTask;
import com.bytedance.sdk.dp.proguard.threading.TaskExecutor;
import com.bytedance.sdk.dp.utils.FileUtils;
import com.bytedance.sdk.dp.utils.IOUtil;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class InteractionStore {

    private static volatile InteractionStore instance;
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final AtomicBoolean saving = new AtomicBoolean(false);
    private final AtomicInteger pendingSaves = new AtomicInteger();
    private final CountDownLatch loadLatch = new CountDownLatch(1);
    private final File cacheFile;

    private InteractionStore() {
        this.cacheFile = new File(FileUtils.getCacheDir(InnerManager.getContext()), StringDecoder.huren(""));
        initLoad();
    }

    public static InteractionStore getInstance() {
        if (instance == null) {
            synchronized (InteractionStore.class) {
                if (instance == null) {
                    instance = new InteractionStore();
                }
            }
        }
        return instance;
    }

    private void initLoad() {
        TaskExecutor.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                try {
                    if (cacheFile != null && cacheFile.exists()) {
                        loadFile();
                    } else {
                        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    }
                } finally {
                    loadLatch.countDown();
                }
            }
        });
    }

    // File content is Base64; decoded, the first three characters hold the format version, the rest a JSON array.
    private void loadFile() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(cacheFile);
            String raw = FileUtils.readString(fis);
            byte[] bytes = Base64.decode(raw, Base64.DEFAULT);
            String content = new String(bytes);
            if (TextUtils.isEmpty(content) || content.length() < 3) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                return;
            }
            int type = Integer.parseInt(content.substring(0, 3));
            String cache = content.substring(3);
            if (TextUtils.isEmpty(cache)) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                return;
            }
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + cache);
            if (type == 100) {
                JSONArray jsonArray = JSON.buildArr(cache);
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                int count = 0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        String item = jsonArray.getString(i);
                        String[] parts = item.split(StringDecoder.huren(""));
                        if (parts != null && parts.length >= 2) {
                            String key = parts[0];
                            int value = Integer.parseInt(parts[1]);
                            if (!TextUtils.isEmpty(key) && value > 0) {
                                if (!counts.containsKey(key)) {
                                    counts.put(key, value);
                                }
                                count++;
                                if (count > 5 * 1000) {
                                    break;
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        } catch (Throwable th) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""), th);
        } finally {
            IOUtil.closeIOQuietly(fis);
        }
    }

    private void scheduleSaveTask() {
        if (saving.get()) {
            if (pendingSaves.get() < 0) {
                pendingSaves.set(0);
            }
            pendingSaves.incrementAndGet();
            return;
        }
        TaskExecutor.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                if (!saving.compareAndSet(false, true)) {
                    pendingSaves.incrementAndGet();
                    return;
                }
                saveFile();
                saving.set(false);
                if (pendingSaves.get() > 0) {
                    pendingSaves.decrementAndGet();
                    scheduleSaveTask();
                }
            }
        });
    }

    private void saveFile() {
        String encoded = null;
        FileWriter fw = null;
        try {
            loadLatch.await();
            if (counts.isEmpty()) {
                IOUtil.closeIOQuietly(new Closeable[]{null});
                return;
            }
            JSONArray jsonArray = JSON.buildArr();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    int value = entry.getValue().intValue();
                    if (!TextUtils.isEmpty(key) && value > 0) {
                        jsonArray.put(key + StringDecoder.huren("") + value);
                    }
                }
            }
            if (jsonArray.length() > 0) {
                encoded = "" + jsonArray.toString();
                encoded = Base64.encodeToString(encoded.getBytes(), Base64.DEFAULT);
            }
            if (TextUtils.isEmpty(encoded)) {
                if (jsonArray.length() == 0 && cacheFile.exists()) {
                    cacheFile.delete();
                }
                IOUtil.closeIOQuietly(new Closeable[]{null});
                return;
            }
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            fw = new FileWriter(cacheFile);
            fw.write(encoded);
            fw.flush();
        } catch (Throwable t) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""), t);
        } finally {
            IOUtil.closeIOQuietly(fw);
        }
    }

    public void setFlagThree(long id) {
        if (id > 0) {
            updateFlag(true, String.valueOf(id), 3);
        }
    }

    public boolean hasFlagTwo(long id) {
        return id > 0 ? checkFlag(String.valueOf(id), 2) : false;
    }

    public boolean hasFlagThree(long id) {
        return id > 0 ? checkFlag(String.valueOf(id), 3) : false;
    }

    public void clearFlagTwo(long id) {
        if (id > 0) {
            updateFlag(false, String.valueOf(id), 2);
        }
    }

    public void setFlagTwo(long id) {
        if (id > 0) {
            updateFlag(true, String.valueOf(id), 2);
        }
    }

    private void updateFlag(boolean set, String key, int bit) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if (set) {
                if (!counts.containsKey(key)) {
                    counts.put(key, 0);
                }
                int current = counts.get(key);
                current = BitOps.setBit(current, bit);
                counts.put(key, current);
                scheduleSaveTask();
            } else if (counts.containsKey(key)) {
                int current = counts.get(key);
                current = BitOps.clearBit(current, bit);
                counts.put(key, current);
                scheduleSaveTask();
            }
        } catch (Throwable th) {
        }
    }

    private boolean checkFlag(String key, int bit) {
        try {
            if (TextUtils.isEmpty(key) || !counts.containsKey(key)) {
                return false;
            }
            int current = counts.get(key);
            return BitOps.testBit(current, bit);
        } catch (Throwable th) {
            return false;
        }
    }

    public void clearFlagOne(long id) {
        if (id > 0) {
            updateFlag(false, String.valueOf(id), 1);
        }
    }

    public boolean hasFlagOne(long id) {
        return id > 0 ? checkFlag(String.valueOf(id), 1) : false;
    }

    public void setFlagOne(long id) {
        if (id > 0) {
            updateFlag(true, String.valueOf(id), 1);
        }
    }

    public void markVisited(long id) {
        if (id > 0) {
            flags.put(id + "", Boolean.valueOf(true));
        }
    }

    public boolean isVisited(long id) {
        if (id > 0) {
            Boolean result = flags.get(id + "");
            return result != null && result.booleanValue();
        }
        return false;
    }

    public void unmarkVisited(long id) {
        if (id > 0) {
            flags.remove(id + "");
        }
    }

    public void addRequesting(long id) {
        markVisited(id);
    }

    public void removeRequesting(long id) {
        unmarkVisited(id);
    }

    public boolean isRequesting(long id) {
        return isVisited(id);
    }

    public void markLiked(long id) {
        setFlagOne(id);
    }

    public void markUnliked(long id) {
        clearFlagOne(id);
    }

    public boolean isLiked(long id) {
        return hasFlagOne(id);
    }

    public static final class BitOps {
        public static int setBit(int mask, int position) {
            return mask | (1 << position);
        }

        public static int clearBit(int mask, int position) {
            return mask & ~(1 << position);
        }

        public static boolean testBit(int mask, int position) {
            return (mask & (1 << position)) != 0;
        }
    }
}
