/*
 * Builds and sends analytics events for ad activity at a position: requests, loads, failures,
 * shows, clicks, downloads, installs, plays, actions, layout checks and video playback changes.
 * Each report starts an EventBuilder from getSourceName, getAdId and the ad's extras, adds that
 * report's fields, sends it and writes a debug log. The three private helpers turn a null AdParams
 * into empty strings for those common fields. The non-video reports first check
 * AdManager.isEnabled() and send nothing when it is off, while the video reports send
 * unconditionally. The later overloads only forward to these reports, turning group ids into tags
 * or placing their arguments in another report's slots.
 */
package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.LG;

import unnamed.StringDecoder;

public class AdEventReporter {

    /**
     * Shared instance made lazily by getInstance; volatile for the double-checked locking there.
     */
    private volatile static AdEventReporter instance;
    /**
     * True until the first reportAdRequest that passes the enabled check has sent; that event
     * carries 1 and every later one 0. This class never resets it, so it holds for the singleton's
     * whole life.
     */
    private boolean reportPending = true;

    private AdEventReporter(){ }

    /**
     * Same double-checked lazy creation as AdCache.getInstance.
     */
    public static AdEventReporter getInstance() {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 广告展示
     */
    public void reportAdShow(final AdParams ad, String tag, boolean reward, int timeout) {
        // When ads are disabled nothing is built, sent or logged.
        if (!AdManager.isEnabled()) {
            return;
        }
        // Show fields: position id, icon and link URLs, the caller's tag, and the reward flag as
        // one of two fixed strings.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        // The timeout is optional: a negative value such as -1 leaves the field out, while 0 and
        // above are sent.
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        // The log afterward records only the position id.
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 广告被点击
     */
    public void reportAdClick(final AdParams ad, String tag, boolean reward, int timeout) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // A click event carries no icon or link URL, only the position, tag and reward flag.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        // Same optional-timeout rule as reportAdShow.
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 广告开始下载
     */
    public void reportAdDownload(final AdParams ad, String tag, boolean reward, int timeout) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // Download sends the same fields as show, with the tag placed before the URLs.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 开始安装
     */
    public void reportAdInstall(final AdParams ad, String tag, boolean reward, int timeout) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // Install sends the same fields in the same order as show.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 开始播放
     */
    public void reportAdPlay(final AdParams ad, String tag, boolean reward, int timeout) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // Play sends the same fields in the same order as show.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 广告出错
     */
    public void reportAdError(final AdParams ad, int errCode, String alertFor, String alertBox, boolean fallbackAd) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // errCode is widened to a long by putLong; alertFor and alertBox pass through as given,
        // and fallbackAd becomes one of two fixed strings. No field here is optional.
        EventBuilder.create(getSourceName(ad), StringDecoder.huren(""), getAdId(ad),
                ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putLong(StringDecoder.huren(""), errCode)
                .putString(StringDecoder.huren(""), alertFor)
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), alertBox)
                .putString(StringDecoder.huren(""), StringDecoder.huren(fallbackAd ? "" : ""))
                .send();
        // The log names both the source and the position.
        LG.d(StringDecoder.huren("") + getSourceName(ad)
                + StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 视频广告，开始播放
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoStart(final AdParams ad, VideoItem currVideoItem) {
        // Video reports skip the AdManager.isEnabled() check, so they are sent even when ads are
        // off. A null currVideoItem sends empty strings for its id, title and URL rather than
        // failing.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告，播放暂停
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoPause(final AdParams ad, VideoItem currVideoItem) {
        // Pause sends the same fields as reportVideoStart.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告播放完成
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoComplete(final AdParams ad, VideoItem currVideoItem) {
        // Complete sends the same fields as reportVideoStart.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告播放出现故障
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoError(final AdParams ad, VideoItem currVideoItem) {
        // Error sends the same fields as reportVideoStart.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告，播放进度变化
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoSeek(final AdParams ad, VideoItem currVideoItem, boolean isFlip) {
        // Seek adds isFlip as one of two fixed strings after the video fields.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .putString(StringDecoder.huren(""), StringDecoder.huren(isFlip ? "" : ""))
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告状态上报
     *
     * @param currVideoItem 当前播放的视频
     */
    public void reportVideoStatus(final AdParams ad, VideoItem currVideoItem) {
        // Status sends the same fields as reportVideoStart.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 视频广告开关状态上报
     *
     * @param currVideoItem 当前播放的视频
     * @param switchedOn    以 1/0 上报
     */
    public void reportVideoSwitch(final AdParams ad, VideoItem currVideoItem, boolean switchedOn) {
        // Unlike the other flags in this class, switchedOn is sent as an int rather than as a
        // fixed string.
        EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), currVideoItem != null ? String.valueOf(currVideoItem.getId()) : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getTitle() : "")
                .putString(StringDecoder.huren(""), currVideoItem != null ? currVideoItem.getUrl() : "")
                .putInt(StringDecoder.huren(""), switchedOn ? 1 : 0)
                .send();
        LG.d(StringDecoder.huren("") + ad.getSource());
    }

    /**
     * 请求广告
     *
     * @param loadMode  加载方式
     * @param forceLoad 是否强制load
     */
    public void reportAdRequest(final AdParams ad, String loadMode, boolean forceLoad) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // Carries the load mode, the force flag as a fixed string, the icon and link, and
        // reportPending as 1 or 0, read before it is cleared below.
        EventBuilder.create(getSourceName(ad), StringDecoder.huren(""), getAdId(ad),
                ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), loadMode)
                .putString(StringDecoder.huren(""), StringDecoder.huren(forceLoad ? "" : ""))
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putInt(StringDecoder.huren(""), reportPending ? 1 : 0)
                .send();
        // 仅第一次请求标记为 1
        if (reportPending) {
            // Cleared only after the send, so the event just built keeps its 1.
            reportPending = false;
        }
        // The log names both the source and the position.
        LG.d(StringDecoder.huren("") + getSourceName(ad)
                + StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 回调广告加载成功
     *
     * @param loadTime         加载耗时
     * @param loadMode         加载方式
     * @param prodSourceCached 是否来自缓存
     */
    public void reportAdLoad(final AdParams ad, int loadTime, String loadMode, boolean prodSourceCached) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // loadTime is sent as an int; prodSourceCached becomes one of two fixed strings.
        EventBuilder.create(getSourceName(ad), StringDecoder.huren(""), getAdId(ad),
                ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), loadMode)
                .putInt(StringDecoder.huren(""), loadTime)
                .putString(StringDecoder.huren(""), StringDecoder.huren(prodSourceCached ? "" : ""))
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .send();
        LG.d(StringDecoder.huren("") + getSourceName(ad)
                + StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 广告加载失败
     */
    public void reportAdFailure(final AdParams ad, String loadMode, boolean prodSourceCached, int errCode, String errMsg) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // errMsg is always added, whatever its value.
        EventBuilder builder = EventBuilder.create(getSourceName(ad), StringDecoder.huren(""), getAdId(ad),
                ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), loadMode)
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), StringDecoder.huren(prodSourceCached ? "" : ""))
                .putString(StringDecoder.huren(""), errMsg);
        // As with the timeout elsewhere, a negative errCode is left out, so -1 means no code.
        if (errCode >= 0) {
            builder.putInt(StringDecoder.huren(""), errCode);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + ad.getSource()
                + StringDecoder.huren("") + errMsg);
    }

    /**
     * 广告事件上报
     */
    public void reportAdAction(final AdParams ad, String tag, boolean reward, int timeout) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // Action sends the same fields in the same order as download.
        EventBuilder builder = EventBuilder.create(getSourceName(ad),
                StringDecoder.huren(""), getAdId(ad), ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putString(StringDecoder.huren(""), tag)
                .putString(StringDecoder.huren(""), ad.getIconUrl())
                .putString(StringDecoder.huren(""), ad.getLinkUrl())
                .putString(StringDecoder.huren(""), StringDecoder.huren(reward ? "" : ""));
        // Same optional-timeout rule as reportAdShow.
        if (timeout >= 0) {
            builder.putInt(StringDecoder.huren(""), timeout);
        }
        builder.send();
        LG.d(StringDecoder.huren("") + getPosId(ad));
    }

    /**
     * 广告布局
     */
    public void reportAdLayout(final AdParams ad, int isTypeValid, int isPosValid, int isPosImgSizeOk, int isUseRepaySize) {
        if (!AdManager.isEnabled()) {
            return;
        }
        // The four layout checks are sent as the ints passed, with no mapping.
        EventBuilder.create(getSourceName(ad), StringDecoder.huren(""), getAdId(ad),
                ad == null ? null : ad.getExtras())
                .putString(StringDecoder.huren(""), getPosId(ad))
                .putInt(StringDecoder.huren(""), isTypeValid)
                .putInt(StringDecoder.huren(""), isPosValid)
                .putInt(StringDecoder.huren(""), isPosImgSizeOk)
                .putInt(StringDecoder.huren(""), isUseRepaySize)
                .send();
        LG.d(StringDecoder.huren("") + getSourceName(ad)
                + StringDecoder.huren("") + getPosId(ad));
    }

    /** The ads that a load brought: reported as a load with their count. */
    public void reportAdResult(final AdParams ad, int count, String tag, boolean reward) {
        // Slot mapping: count fills loadTime, tag fills the load mode and reward fills the cached
        // flag.
        reportAdLoad(ad, count, tag, reward);
    }

    public void reportAdFail(final AdParams ad, int errCode, String errMsg, String tag, boolean reward) {
        // Maps onto reportAdError: errMsg becomes alertFor, tag becomes alertBox and reward
        // becomes fallbackAd.
        reportAdError(ad, errCode, errMsg, tag, reward);
    }

    public void reportAdClick(final AdParams ad, String tag, boolean reward, int code, String msg) {
        // Sends a normal click with code in the timeout slot, so a negative code is omitted; msg
        // is not used.
        reportAdClick(ad, tag, reward, code);
    }

    public void reportAdLoad(final AdParams ad, String tag, boolean reward, int timeout) {
        // This overload, with the tag second, sends a show event through reportAdShow;
        // reportAdLoad(AdParams, int, String, boolean) sends the load event.
        reportAdShow(ad, tag, reward, timeout);
    }

    public void reportVideoComplete(final AdParams ad, String tag, boolean reward, int timeout) {
        // Sends a play event through reportAdPlay, not the event of the VideoItem overload of
        // reportVideoComplete.
        reportAdPlay(ad, tag, reward, timeout);
    }

    public void reportVideoError(final AdParams ad, String tag, boolean reward, int timeout) {
        // Sends an action event through reportAdAction, which, unlike the VideoItem error report,
        // checks AdManager.isEnabled().
        reportAdAction(ad, tag, reward, timeout);
    }

    public void reportFillFail(final AdParams ad, int isTypeValid, int isPosValid, int isPosImgSizeOk, int isUseRepaySize) {
        // Sends the layout event with the four checks unchanged.
        reportAdLayout(ad, isTypeValid, isPosValid, isPosImgSizeOk, isUseRepaySize);
    }

    /** The draw ad holder's reports, tagged with the feed item's group id. */
    public void reportAdShow(final AdParams ad, long groupId, boolean reward, int timeout) {
        // groupId becomes its decimal string and is used as the tag; 12345 becomes "12345".
        reportAdShow(ad, String.valueOf(groupId), reward, timeout);
    }

    public void reportAdClick(final AdParams ad, long groupId, boolean reward, int timeout) {
        // Same group-id conversion, then the String-tag click report.
        reportAdClick(ad, String.valueOf(groupId), reward, timeout);
    }

    public void reportAdDownload(final AdParams ad, long groupId, boolean reward, int timeout) {
        // Same group-id conversion, then the String-tag download report.
        reportAdDownload(ad, String.valueOf(groupId), reward, timeout);
    }

    public void reportAdInstall(final AdParams ad, long groupId, boolean reward, int timeout) {
        reportAdInstall(ad, String.valueOf(groupId), reward, timeout);
    }

    public void reportAdPlay(final AdParams ad, long groupId, boolean reward, int timeout) {
        reportAdPlay(ad, String.valueOf(groupId), reward, timeout);
    }

    /**
     * Id taken from ad.getContext(); a null ad gives "" so the builder still gets a value.
     */
    private String getAdId(final AdParams ad) {
        if (ad == null) {
            return "";
        }
        return ad.getContext();
    }

    /**
     * Position id taken from ad.getSource(); "" for a null ad.
     */
    private String getPosId(final AdParams ad) {
        if (ad == null) {
            return "";
        }
        return ad.getSource();
    }

    /**
     * Source name taken from ad.getTitle(); "" for a null ad.
     */
    private String getSourceName(final AdParams ad) {
        if (ad == null) {
            return "";
        }
        return ad.getTitle();
    }

}
