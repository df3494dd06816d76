package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for what the ad SDK's ads share (stubs/, see README): the slot they were loaded for, their media extra
 * info (code id and bid) and a plain placeholder view that shows the code id; the view reports when it is
 * attached (shown), detached and clicked.
 */
abstract class StandInAd {
    final Context context;
    final AdSlot slot;
    private TextView view;

    StandInAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", slot.getCodeId());
        info.put("bid", slot.getBidAdm());
        return info;
    }

    View placeholder() {
        if (view == null) {
            view = new TextView(context);
            view.setText("Ad " + slot.getCodeId());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4f));
            view.setOnClickListener(v -> onClicked(v));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private boolean shown;

                @Override
                public void onViewAttachedToWindow(View v) {
                    onAttached(v, shown);
                    shown = true;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    onDetached(v);
                }
            });
        }
        return view;
    }

    /** Shows the placeholder over the activity's content with a Close button, which takes it away and runs onClose. */
    void showOver(Activity activity, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout overlay = new FrameLayout(activity);
        View ad = placeholder();
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        overlay.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            content.removeView(overlay);
            onClose.run();
        });
        overlay.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        content.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
    }

    void onAttached(View v, boolean again) {
    }

    void onDetached(View v) {
    }

    void onClicked(View v) {
    }

    public void destroy() {
        view = null;
    }
}
