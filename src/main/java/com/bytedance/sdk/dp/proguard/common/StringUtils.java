package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.action.ActionResult;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.interact.LikeManager;
import com.bytedance.sdk.dp.proguard.item.BannerItem;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.service.StatusService;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import unnamed.StringDecoder;

public class StringUtils {
    public static boolean isItemAvailable(BannerItem item) {
        boolean valid = false;
        if (item == null) {
            return false;
        }
        if (item.isLiked() || LikeManager.getInstance().isCached(item.getId())) {
            valid = true;
        }
        return valid;
    }

    public static void applyItemConfig(BannerItem item, ActionResult result) {
        if (item == null || result == null) {
            return;
        }
        if (result.getData() != null) {
            item.setLikeCount(result.getData().getLikeCount());
            item.setLiked(result.getData().isLiked());
            item.setFavoriteCount(result.getData().getFavoriteCount());
            item.setFavorited(result.getData().isFavorited());
            item.setShareCount(result.getData().getShareCount());
        } else if (!result.isHandled()) {
            item.setLiked(!result.isFailed());
        }
    }

    public static boolean isServiceReady(int type) {
        return type != 100 && ServiceManager.getInstance().getService(StatusService.class).isReady() && ConfigManager.getInstance().isFeatureEnabled();
    }

    /** A draw scene that shows no ads in its feed. */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValidScene(int type) {
        return isServiceReady(type);
    }

    public static boolean isTypeAllowed(int type) {
        return ConfigManager.getInstance().isCacheEnabled();
    }

    public static boolean isTypeAllowedNoFlag(int type) {
        return isTypeAllowed(type) && !ConfigManager.getInstance().isDebugEnabled();
    }

    public static boolean isValidPair(String level, String serviceName) {
        return ConfigManager.getInstance().isVideoAutoPlay() && !TextUtils.isEmpty(level) && !TextUtils.isEmpty(serviceName);
    }

    /** Both ad code ids are set (and the config allows it): the feed's ad places are native ads. */
    public static boolean hasAdCodeId(String adCodeId, String nativeAdCodeId) {
        return isValidPair(adCodeId, nativeAdCodeId);
    }

    public static boolean isGlobalAllowed() {
        return ConfigManager.getInstance().isCacheEnabled();
    }

    public static boolean isKeyAllowed(String key) {
        if (!TextUtils.isEmpty(key) && key.equals(StringDecoder.huren(""))) {
            return ConfigManager.getInstance().isLoadMode();
        }
        return false;
    }

    public static void applyLoadConfig(VideoItem videoData, ActionResult result) {
        if (videoData == null || result == null) {
            return;
        }
        if (result.getData() != null) {
            videoData.update(result.getData());
            return;
        }
        if (!result.isHandled()) {
            videoData.getExtraInfo().setLiked(!result.isFailed());
        }
    }
}
