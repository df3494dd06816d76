/*
 * Keeps one shared list of dramas whose videos have been preloaded, for callers to read in random
 * order. The constructor starts a background task that loads the list saved in preferences,
 * fetches a new list from the network if the saved one has expired, and only then sets enabled. A
 * fetch that succeeds saves the list as Base64 JSON with a new expiry time, then hands the dramas
 * to updateVideos. updateVideos rebuilds the shared list, and the preload callbacks add entries to
 * it later.
 */
package com.bytedance.sdk.djx.proguard.draw;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.vod.VodPreloader;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.proguard.callback.NetCallback;
import com.bytedance.sdk.djx.proguard.common.DramaParser;
import com.bytedance.sdk.djx.proguard.common.RequestParams;
import com.bytedance.sdk.djx.proguard.net.NetApi;
import com.bytedance.sdk.djx.proguard.response.PreloadResponse;
import com.bytedance.sdk.djx.proguard.settings.SdkSettings;
import com.bytedance.sdk.djx.proguard.thread.ExecutorTask;
import com.bytedance.sdk.djx.proguard.thread.TaskExecutor;
import com.bytedance.sdk.djx.utils.JSON;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.SPProvider;
import com.bytedance.sdk.djx.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class PreloadManager {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile PreloadManager instance;

    private final SPUtils prefs;
    private long expireTime;
    /**
     * A copy-on-write list lets preload callbacks append while getShuffledVideos copies it, with
     * no lock.
     */
    private final List<DJXDrama> videos = new CopyOnWriteArrayList<>();
    /**
     * Stays false until the constructor's background task finishes, so refresh does nothing before
     * the first cache read and fetch attempt.
     */
    private boolean enabled = false;
    private boolean requesting = false; // 是否正在请求

    public static PreloadManager getInstance() {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    private PreloadManager() {
        prefs = SPProvider.getPreloadSP();
        // Minus one counts as expired until readCache loads the stored time.
        expireTime = -1;
        
        TaskExecutor.getInstance().execute(new ExecutorTask() {
            @Override
            public void run() {
                readCache();
                if (isExpired()) {
                    fetchRemoteList();
                }
                enabled = true;
            }
        });
    }

    /**
     * Setting expireTime to zero makes isExpired true, so the constructor's task goes on to fetch
     * a new list.
     */
    private void clearCache() {
        prefs.clear();
        expireTime = 0;
    }

    private void readCache() {
        try {
            expireTime = prefs.getLong(StringDecoder.huren(""));
            String base64 = prefs.getString(StringDecoder.huren(""), null);
            // With no saved list, the stored expiry is wiped as well, which forces a network
            // fetch.
            if (base64 == null || base64.isEmpty()) {
                clearCache();
                return;
            }
            String json = new String(Base64.decode(base64, Base64.DEFAULT));
            JSONArray array = JSON.buildArr(json);
            List<DJXDrama> tmpVideos = new ArrayList<>();
            int cnt = array == null ? 0 : array.length();
            for (int i = 0; i < cnt; i++) {
                // A bad entry is skipped on its own; any other failure in this method clears the
                // whole cache.
                try {
                    DJXDrama video = DramaParser.parse(array.optJSONObject(i));
                    tmpVideos.add(video);
                } catch (Throwable ignored) {
                }
            }
            // Passing true publishes at once the dramas that already have cached video data,
            // before any new preload finishes.
            updateVideos(true, tmpVideos);
        } catch (Throwable ignored) {
            clearCache();
        }
    }

    private void fetchRemoteList() {
        if (SdkSettings.getInstance().isPreloadBlocked()) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }

        // Blocks overlapping fetches; every exit from the callback sets this back to false.
        if (requesting) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        requesting = true;
        
        NetApi.getInstance().requestPreloadList(new NetCallback<PreloadResponse>() {
            @Override
            public void onSuccess(PreloadResponse response) {
                if (response.getDramas() == null || response.getDramas().isEmpty()) {
                    requesting = false;
                    return;
                }
                
                JSONArray childArr = response.getDramaArray();
                if (childArr == null || childArr.length() <= 0) {
                    requesting = false;
                    return;
                }

                // The response's JSON array is saved as text, so readCache can rebuild the dramas
                // later without the network.
                String first20 = childArr.toString();
                if (TextUtils.isEmpty(first20)) {
                    requesting = false;
                    return;
                }

                // 有效期为一天再加上随机的小时数
                int expired = Math.max(SdkSettings.getInstance().getPreloadRandomHours(), 0);
                // One day plus a random part of the configured hours: with 6 hours the expiry
                // falls between 24 and 30 hours from now, and a negative setting clamps to 0,
                // giving exactly 24 hours.
                expireTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000 + (long) (Math.random() * expired * 60 * 60 * 1000);

                // Saved as Base64, which readCache decodes before parsing.
                prefs.put(StringDecoder.huren(""), Base64.encodeToString(first20.getBytes(), Base64.DEFAULT));
                prefs.put(StringDecoder.huren(""), expireTime);
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                requesting = false;

                List<DJXDrama> list = response.getDramas();
                // The list is rebuilt on the task executor instead of the network callback's
                // thread.
                TaskExecutor.getInstance().execute(new ExecutorTask() {
                    @Override
                    public void run() {
                        updateVideos(false, list);
                    }
                });
            }

            @Override
            public void onError(int code, String msg, @Nullable PreloadResponse response) {
                requesting = false;
            }
        }, RequestParams.create().setPreload(true).setScene(StringDecoder.huren("")), null);
    }

    private boolean isExpired() {
        return System.currentTimeMillis() >= expireTime;
    }

    public void refresh() {
        // Before the first background task ends, or while a fetch is running, the call is ignored.
        if (!enabled || requesting) return;

        if (isExpired()) {
            fetchRemoteList();
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        } else {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
    }

    /**
     * Returns a shuffled copy, so changes to it never touch the internal list.
     */
    public List<DJXDrama> getShuffledVideos() {
        List<DJXDrama> videoList = new ArrayList<>(videos);
        Collections.shuffle(videoList);
        return videoList;
    }


    /**
     * Always empties the list first, so an empty or null input leaves nothing published. Every
     * drama that is not excluded is then sent to the preloader and added once its preload
     * succeeds.
     */
    private void updateVideos(boolean clearVideos, List<DJXDrama> newVideos) {
        videos.clear();
        if (newVideos == null || newVideos.isEmpty()) {
            return;
        }
        
        if (clearVideos) {
            for (DJXDrama video : newVideos) {
                video.setPreloaded(true);
                if (video.isExcluded()) continue;
                // Only dramas with data already in the video cache are added right away.
                if (VodPreloader.getCacheSize(video) > 0) {
                    videos.add(video);
                }
            }
        }
        
        for (DJXDrama video : newVideos) {
            video.setPreloaded(true);
            if (video.isExcluded()) continue;
            VodPreloader.preload(video, Integer.MAX_VALUE, new VodPreloader.PreloadListener<DJXDrama>() {
                @Override
                public void onSuccess(DJXDrama video, String errorMsg, String localFilePath, String localProxyUrl) {
                    // Skips dramas the first loop already added, matching by id.
                    if (!containsVideo(video)) {
                        videos.add(video);
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + video.getId());
                    }
                }

                @Override
                public void onFail(DJXDrama video) {
                }
            });
        }
    }

    /**
     * Matches by id, not by object identity, because cached and freshly parsed copies are
     * different objects.
     */
    private boolean containsVideo(DJXDrama video) {
        if (video == null) return false;
        for (DJXDrama v : videos) {
            if (v != null && v.getId() == video.getId()) {
                return true;
            }
        }
        return false;
    }
}
