/*
 * Routes a drama into its detail screen and builds per-episode tracking maps. openDramaDetail
 * either hands control to a caller-supplied delegate or packs the drama's id and index into detail
 * params and starts the built-in detail activity. A single lazily created instance is shared
 * through getInstance. buildTrackParams is static, and the presenter calls it to turn each loaded
 * episode plus its drama into a flat key/value map.
 */
package com.bytedance.sdk.djx.proguard.drama;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.core.act.DJXDramaDetailActivity;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DramaEpisode;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.utils.InnerManager;

import java.util.Map;

import unnamed.StringDecoder;

public class DramaDetailLauncher {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DramaDetailLauncher instance;

    public void openDramaDetail(DramaInfo drama,
                                int currentDuration,
                                DJXWidgetDramaDetailParams.DJXDramaEnterFrom from,
                                String fromGid,
                                DJXDramaDetailConfig detailConfig,
                                IDJXDramaDetailDelegate delegate) {
        if (from == null) {
            from = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
        }
        // A null source id and an empty one both become an empty string, so the params builder
        // never receives null.
        if (fromGid == null || fromGid.isEmpty()) {
            fromGid = "";
        }

        // With a delegate, detailConfig, from and fromGid go unused; only the context, the drama
        // and the playback position reach onEnter.
        if (delegate != null) {
            // 如果传入了 delegate，跳转到由外部提供的自定义页面中
            delegate.onEnter(InnerManager.getContext(), drama, currentDuration);
        } else {
            // 否则，打开 SDK 默认的 DJXDramaDetailActivity
            DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams
                    .obtain(drama.id, drama.index, detailConfig)
                    .from(from)
                    .fromGid(fromGid)
                    .currentDuration(currentDuration);
            DJXDramaDetailActivity.start(params);
        }
    }

    public static DramaDetailLauncher getInstance() {
        if (instance == null) {
            synchronized (DramaDetailLauncher.class) {
                if (instance == null) {
                    instance = new DramaDetailLauncher();
                }
            }
        }
        return instance;
    }

    public static Map<String, Object> buildTrackParams(DramaEpisode episode, DramaInfo dramaInfo) {
        // The episode must be non-null. Drama fields are put on top of its map, so a drama entry
        // whose key matches an episode key replaces it.
        Map<String, Object> params = episode.toMap();

        if (dramaInfo != null) {
            params.put(StringDecoder.huren(""), dramaInfo.coverImage);
            params.put(StringDecoder.huren(""), dramaInfo.type);
            params.put(StringDecoder.huren(""), dramaInfo.desc);
            params.put(StringDecoder.huren(""), dramaInfo.scriptAuthor);
            params.put(StringDecoder.huren(""), dramaInfo.scriptName);
            params.put(StringDecoder.huren(""), dramaInfo.unlockIndex);
        }
        return params;
    }
}
