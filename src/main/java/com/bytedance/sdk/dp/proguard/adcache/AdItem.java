package com.bytedance.sdk.dp.proguard.adcache;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.proguard.ad.AdHelper;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

/**
 * One loaded ad in the pool: the ad network's ad, when it was loaded and the feed item it was asked for. The
 * loaders report the ad's events to {@link #getInteractionListener()}, which hands each on to the listener, the
 * state callback and the show callback that the ad's user set.
 */
public class AdItem {
    protected final Object ad;
    private final long createTime;
    private VideoItem videoItem;
    private AdListener adListener;
    private StateCallback stateCallback;
    private AdShowCallback showCallback;
    protected AdPlayListener playListener;

    /** The ad's events under every name the loaders and users call them; each name hands on to the next. */
    public abstract static class AdListener {
        public void onAdShow(AdItem ad) {
        }

        public void onAdClick(AdItem ad) {
            onAdClicked(null, ad);
        }

        public void onAdClick(View view, AdItem ad) {
            onAdClicked(view, ad);
        }

        public void onAdClicked(View view, AdItem ad) {
        }

        public void onCreativeClick(View view, AdItem ad) {
        }

        public void onAdDismiss() {
        }

        public void onAdClose(AdItem ad) {
        }

        public void onAdVideoStart(AdItem ad) {
        }

        public void onVideoComplete(AdItem ad) {
            onAdVideoComplete(ad);
        }

        public void onAdVideoComplete(AdItem ad) {
        }

        public void onSkippedVideo(AdItem ad) {
            onAdSkipped(ad);
        }

        public void onAdSkipped(AdItem ad) {
        }

        public void onRenderSuccess(AdItem ad, float width, float height) {
        }

        public void onRenderFail(AdItem ad, String msg, int code) {
        }
    }

    public interface StateCallback {
        void onAdShow(AdItem ad);

        void onAdClicked(AdItem ad);

        void onAdDismiss(AdItem ad);

        void onVideoComplete(AdItem ad);

        void onRenderVideo(AdItem ad);
    }

    public interface AdShowCallback {
        void onShow();

        void onClose();

        void onSkip();

        void onError(int code, String msg);
    }

    public interface AdPlayListener {
        void onPlayStart();

        void onPlayPause(int currentPosition, int duration);

        void onPlayContinue();

        void onPlayStop();

        void onPlaySeek(long duration, long fromPosition);

        void onPlayComplete(long totalPlayTime);

        void onPlayProgress(long position, long duration);

        void onPlayError();
    }

    private final AdListener dispatcher = new AdListener() {
        @Override
        public void onAdShow(AdItem ad) {
            if (adListener != null) {
                adListener.onAdShow(ad);
            }
            if (stateCallback != null) {
                stateCallback.onAdShow(ad);
            }
            if (showCallback != null) {
                showCallback.onShow();
            }
        }

        @Override
        public void onAdClicked(View view, AdItem ad) {
            if (adListener != null) {
                adListener.onAdClick(view, ad);
            }
            if (stateCallback != null) {
                stateCallback.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDismiss() {
            if (adListener != null) {
                adListener.onAdDismiss();
            }
            closed();
        }

        @Override
        public void onAdClose(AdItem ad) {
            if (adListener != null) {
                adListener.onAdClose(ad);
            }
            closed();
        }

        @Override
        public void onAdVideoComplete(AdItem ad) {
            if (adListener != null) {
                adListener.onVideoComplete(ad);
            }
            if (stateCallback != null) {
                stateCallback.onVideoComplete(ad);
            }
        }

        @Override
        public void onAdSkipped(AdItem ad) {
            if (adListener != null) {
                adListener.onSkippedVideo(ad);
            }
            if (showCallback != null) {
                showCallback.onSkip();
            }
        }

        @Override
        public void onRenderSuccess(AdItem ad, float width, float height) {
            if (adListener != null) {
                adListener.onRenderSuccess(ad, width, height);
            }
            if (stateCallback != null) {
                stateCallback.onRenderVideo(ad);
            }
        }

        @Override
        public void onRenderFail(AdItem ad, String msg, int code) {
            if (adListener != null) {
                adListener.onRenderFail(ad, msg, code);
            }
            if (showCallback != null) {
                showCallback.onError(code, msg);
            }
        }

        private void closed() {
            if (stateCallback != null) {
                stateCallback.onAdDismiss(AdItem.this);
            }
            if (showCallback != null) {
                showCallback.onClose();
            }
        }
    };

    public AdItem(Object ad, long createTime) {
        this.ad = ad;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public VideoItem getItem() {
        return videoItem;
    }

    public AdListener getInteractionListener() {
        return dispatcher;
    }

    public AdListener getListener() {
        return dispatcher;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void setShowCallback(Activity activity, AdShowCallback callback) {
        this.showCallback = callback;
    }

    public void setPlayListener(AdPlayListener playListener) {
        this.playListener = playListener;
    }

    public void show(Context context) {
        if (context instanceof Activity) {
            show((Activity) context, showCallback);
        }
    }

    public void show(Activity activity, AdShowCallback callback) {
        this.showCallback = callback;
        if (activity == null || !showIn(activity)) {
            if (callback != null) {
                callback.onError(-1, "");
            }
        }
    }

    /** Shows the ad over the activity; false where the kind of ad does not show that way. */
    protected boolean showIn(Activity activity) {
        return false;
    }

    public View getAdView() {
        return null;
    }

    public void destroy() {
    }

    /** The ad network's extra info of the ad, as the host's listeners get it. */
    public Map<String, Object> getExtras() {
        return AdHelper.getMediaExtraInfo(ad);
    }

    /** The ad network's own extra info of the ad. */
    public Map<String, Object> getTrackInfo() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getMediaExtraInfo() : null;
    }

    public String getTitle() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getTitle() : null;
    }

    public String getDescription() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getDescription() : null;
    }

    public String getLabel() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getSource() : null;
    }

    public String getButtonText() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getButtonText() : null;
    }

    public String getIconUrl() {
        return ad instanceof TTNativeAd ? ((TTNativeAd) ad).getIconUrl() : null;
    }
}
