package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

/** How the host wants the drama detail screen: its unlock mode, free episodes and listeners. */
public class DJXDramaDetailConfig {
    private DJXDramaUnlockAdMode adMode = DJXDramaUnlockAdMode.MODE_COMMON;
    private int freeSet = -1;
    private IDJXDramaUnlockListener unlockListener;
    private IDJXDramaListener listener;
    private IDJXAdListener adListener;
    private View.OnClickListener closeListener;
    private IReportDelegate reportDelegate;
    private boolean infiniteScrollEnabled = true;
    private boolean hideRewardDialog;
    private boolean hideBack;
    private boolean hideMore;
    private boolean hideTopInfo;
    private boolean hideBottomInfo;
    private boolean hideCellularToast;
    private int topOffset = -1;
    private int bottomOffset = -1;
    private int scriptTipsTopMargin = -1;

    /** A report page of the host's in place of the SDK's. */
    public interface IReportDelegate {
        void onEnter(android.content.Context context, long groupId);
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode adMode, int freeSet,
                                              IDJXDramaUnlockListener unlockListener) {
        DJXDramaDetailConfig config = new DJXDramaDetailConfig();
        config.adMode = adMode;
        config.freeSet = freeSet;
        config.unlockListener = unlockListener;
        return config;
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        this.hideRewardDialog = hide;
        return this;
    }

    public DJXDramaUnlockAdMode getAdMode() {
        return adMode;
    }

    public int getFreeSet() {
        return freeSet;
    }

    public IDJXDramaUnlockListener getUnlockListener() {
        return unlockListener;
    }

    public IDJXDramaListener getListener() {
        return listener;
    }

    public IDJXAdListener getAdListener() {
        return adListener;
    }

    public View.OnClickListener getCloseListener() {
        return closeListener;
    }

    public IReportDelegate getReportDelegate() {
        return reportDelegate;
    }

    public boolean isInfiniteScrollEnabled() {
        return infiniteScrollEnabled;
    }

    public boolean isHideRewardDialog() {
        return hideRewardDialog;
    }

    public boolean isHideBack() {
        return hideBack;
    }

    public boolean isHideMore() {
        return hideMore;
    }

    public boolean isHideTopInfo() {
        return hideTopInfo;
    }

    public boolean isHideBottomInfo() {
        return hideBottomInfo;
    }

    public boolean isHideCellularToast() {
        return hideCellularToast;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public int getScriptTipsTopMargin() {
        return scriptTipsTopMargin;
    }
}
