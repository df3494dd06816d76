/*
 * Keeps a list of video ad items whose videos are preloaded, backed by a Base64 JSON array in
 * shared preferences with an expiry of at least a day. The singleton's constructor schedules a
 * background task that loads the stored array, requests a new one if it has expired and then marks
 * the cache ready. setAdList adds an item when its video already has cached bytes or when its
 * preload reports it cached, so the list fills over time. getShuffledList hands out a shuffled
 * copy, refreshIfNeeded requests again after expiry, and removeItem deletes an item from memory
 * and from the stored array.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.vod.VideoPreloader;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.threading.PriorityTask;
import com.bytedance.sdk.dp.proguard.threading.TaskExecutor;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class VideoAdListCache {

    private static volatile VideoAdListCache instance;
    /**
     * A copy-on-write list lets preload callbacks and background tasks add or remove items while
     * other threads iterate over a snapshot.
     */
    private final List<VideoItem> adList = new CopyOnWriteArrayList<>();
    private final SPUtils spUtils = SpCache.getAdListCache();
    /**
     * Stays false until the first background load finishes, and refreshIfNeeded does nothing
     * before then.
     */
    private boolean ready = false;
    private boolean requesting = false;
    /**
     * Holds -1 until loadFromDisk runs. After that it holds the stored epoch millis, or 0 when
     * nothing was stored.
     */
    private long expireTime = -1;

    private VideoAdListCache() {
        // Loading runs off the calling thread, so getShuffledList may return an empty list right
        // after getInstance.
        TaskExecutor.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                loadFromDisk();
                if (isExpired()) {
                    requestList();
                }
                // ready is set once requestList returns, which can be before its response arrives.
                ready = true;
            }
        });
    }

    public static VideoAdListCache getInstance() {
        if (instance == null) {
            synchronized (VideoAdListCache.class) {
                if (instance == null) {
                    instance = new VideoAdListCache();
                }
            }
        }
        return instance;
    }

    private void loadFromDisk() {
        try {
            // The expiry is read first. If no array is stored, clearCache then sets it to 0, so
            // isExpired reports true.
            expireTime = spUtils.getLong(StringDecoder.huren(""), 0L);
            String adStr = spUtils.getString(StringDecoder.huren(""), null);
            if (adStr == null || adStr.isEmpty()) {
                clearCache();
            } else {
                byte[] decode = Base64.decode(adStr, 0);
                String adContent = new String(decode);
                JSONArray array = JSON.buildArr(adContent);
                List<VideoItem> items = new ArrayList<>();
                // A null array counts as empty. An item that fails to parse is skipped on its own
                // rather than discarding the whole list.
                int total = array == null ? 0 : array.length();
                for (int i = 0; i < total; i++) {
                    try {
                        items.add(ItemParser.parseItem(array.optJSONObject(i)));
                    } catch (Throwable e) {
                        // ignore
                    }
                }
                setAdList(true, items);
            }
        } catch (Throwable e) {
            clearCache();
        }
    }

    private void requestList() {
        if (ConfigManager.getInstance().isAdListDisabled()) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        if (requesting) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        requesting = true;
        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {

            @Override
            public void onSuccess(JsonArrayResponse jsonArrayResponse) {
                // Each early return clears requesting so that a later refreshIfNeeded can try
                // again.
                if (jsonArrayResponse.getItems() == null || jsonArrayResponse.getItems().isEmpty()) {
                    requesting = false;
                    return;
                }
                JSONArray jsonArray = jsonArrayResponse.getJsonList();
                if (jsonArray == null || jsonArray.length() <= 0) {
                    requesting = false;
                    return;
                }
                String jsonStr = jsonArray.toString();
                if (TextUtils.isEmpty(jsonStr)) {
                    requesting = false;
                    return;
                }
                //进行本地存储
                ConfigManager configManager = ConfigManager.getInstance();
                // The expiry is one day plus a random share of pageCount hours. With pageCount 2
                // it falls between 24 and 26 hours from now, and a negative count is floored to 0,
                // giving exactly 24 hours.
                int pageCount = configManager.getPageCount();
                pageCount = Math.max(pageCount, 0);
                expireTime = System.currentTimeMillis()
                             + 86400000L
                             + (long) (Math.random() * pageCount * 3.6E06);
                // The raw JSON array is stored, and loadFromDisk and removeItem parse it again.
                spUtils.put(StringDecoder.huren(""), Base64.encodeToString(jsonStr.getBytes(), 0));
                spUtils.put(StringDecoder.huren(""), expireTime);
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                requesting = false;
                List items = jsonArrayResponse.getItems();
                // The parsed items are passed to setAdList on a background task rather than on the
                // callback's thread.
                TaskExecutor.getInstance().execute(new PriorityTask() {
                    @Override
                    public void run() {
                        setAdList(false, items);
                    }
                });
            }

            @Override
            public void onError(int code, String message, @Nullable JsonArrayResponse data) {
                requesting = false;
            }
        }, ContentCard.create()
                        .setMuted(true)
                        .setCategory(StringDecoder.huren("")),
                null);
    }

    /**
     * With expireTime 0 or -1 this is true, so a first run with no stored data requests a list at
     * once.
     */
    private boolean isExpired() {
        return System.currentTimeMillis() >= expireTime;
    }

    private void clearCache() {
        spUtils.clear();
        expireTime = 0L;
    }

    /**
     * Shuffles a copy and leaves adList's own order unchanged.
     */
    public List<VideoItem> getShuffledList() {
        List<VideoItem> newList = new ArrayList<>(adList);
        Collections.shuffle(newList);
        return newList;
    }

    /**
     * Skips while the first load is pending or a request is in flight.
     */
    public void refreshIfNeeded() {
        if (!ready || requesting) {
            return;
        }
        if (isExpired()) {
            requestList();
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        } else {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
    }

    /**
     * 在adList里面有没有这个Video
     */
    private boolean containsItem(VideoItem item) {
        if (item != null) {
            for (VideoItem videoItem : adList) {
                // Items are matched by group id rather than by object identity.
                if (videoItem != null && videoItem.getGroupId() == item.getGroupId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setAdList(boolean isFromDisk, List<VideoItem> items) {
        // adList is emptied first, so a null or empty input leaves the list empty.
        adList.clear();
        if (items == null || items.isEmpty()) {
            return;
        }
        // Items loaded from disk whose video already has cached bytes are added at once, so the
        // list is usable before the preloads below finish.
        if (isFromDisk) {
            for (VideoItem item : items) {
                item.setFromAdList(true);
                if (!item.hasVideo()) {
                    continue;
                }
                if (VideoPreloader.getCachedSize(item) > 0) {
                    adList.add(item);
                }
            }
        }
        // Every item with a video is then preloaded with Integer.MAX_VALUE as the size argument.
        // onCached adds an item only if no entry with the same group id is present, which keeps
        // the items added from disk from appearing twice.
        for (VideoItem item : items) {
            item.setFromAdList(true);
            if (!item.hasVideo()) {
                continue;
            }
            VideoPreloader.preloadWithListener(item, Integer.MAX_VALUE, new VideoPreloader.Listener<VideoItem>() {
                @Override
                public void onCached(VideoItem item, String relativePath, String filePath, String orientation) {
                    if (!containsItem(item)) {
                        adList.add(item);
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + item.getGroupId());
                    }
                }

                @Override
                public void onFailed(VideoItem item) {
                }
            });
        }
    }

    public void removeItem(VideoItem item) {
        if (item == null) {
            return;
        }
        boolean isRemoved = false;
        if (adList != null && !adList.isEmpty()) {
            int i = 0;
            // The index is counted alongside the iteration so that remove(i) hits the matching
            // position. Only the first match is removed.
            for (VideoItem videoItem : adList) {
                if (videoItem != null && videoItem.getGroupId() == item.getGroupId()) {
                    adList.remove(i);
                    isRemoved = true;
                    break;
                }
                i++;
            }
        }
        // The stored array is rewritten only when the item was found in memory.
        if (!isRemoved) {
            return;
        }
        TaskExecutor.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                try {
                    // The stored array is parsed again on a background task to find the first
                    // entry with the same group id.
                    String adStr = spUtils.getString(StringDecoder.huren(""), null);
                    byte[] decode = Base64.decode(adStr, 0);
                    String adContent = new String(decode);
                    JSONArray array = JSON.buildArr(adContent);

                    int total = array == null ? 0 : array.length();
                    int pos = -1;
                    for (int i = 0; i < total; i++) {
                        try {
                            VideoItem vi = ItemParser.parseItem(array.optJSONObject(i));
                            if (vi.getGroupId() == item.getGroupId()) {
                                pos = i;
                                break;
                            }
                        } catch (Throwable e) {
                            // ignore
                        }
                    }
                    if (pos > -1) {
                        array = JSON.remove(array, pos);
                        String jsonStr = array.toString();
                        // Removing the last entry clears the whole store, which also sets
                        // expireTime to 0, so the next refreshIfNeeded requests a new list.
                        if (array.length() == 0 || TextUtils.isEmpty(jsonStr)) {
                            clearCache();
                        } else {
                            spUtils.put(StringDecoder.huren(""), Base64.encodeToString(jsonStr.getBytes(), 0));
                        }
                    }
                } catch (Throwable e) {
                    // ignore
                }
            }
        });
    }
}
