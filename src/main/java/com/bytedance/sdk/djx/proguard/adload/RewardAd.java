package com.bytedance.sdk.djx.proguard.adload;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded reward ad. No ad network is reached (an ad network is not rebuilt): showing it opens a plain
 * placeholder with the code id and a Close button; closing it ends the video and grants the reward, which the
 * listener hears as from an ad SDK.
 */
public class RewardAd {
    private final AdRequest request;
    private Listener listener;

    public interface Listener {
        void onRewardVerify(boolean verified, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdClicked(View view, RewardAd ad);

        void onAdShow(RewardAd ad);

        void onError(int code, int extraCode);

        void onVideoComplete(long duration);
    }

    public RewardAd(AdRequest request) {
        this.request = request;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getExtra() {
        return request.getExtra();
    }

    public Map<String, Object> getAdInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", request.getCodeId());
        return info;
    }

    public void show(Context context) {
        if (context == null) {
            if (listener != null) {
                listener.onError(-1, 0);
            }
            return;
        }
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x1e, 0x3a, 0x5f));
        TextView label = new TextView(context);
        label.setText("Ad: " + request.getCodeId());
        label.setTextColor(Color.WHITE);
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, this);
            }
        });
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onVideoComplete(0);
                listener.onRewardVerify(true, 1, "", 0, "");
            }
        });
        root.addView(label);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
        if (listener != null) {
            listener.onAdShow(this);
        }
    }
}
