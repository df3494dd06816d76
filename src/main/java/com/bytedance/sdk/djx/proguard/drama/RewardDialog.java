package com.bytedance.sdk.djx.proguard.drama;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.djxsdk_core.R;

/** Asks whether to watch a reward ad to unlock the next episodes; cancelling leaves the screen. */
public class RewardDialog extends Dialog {
    private Listener listener;

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public RewardDialog(Activity activity, int lockSet, boolean adLoading) {
        super(activity);
        setCancelable(false);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(activity);
        message.setText(activity.getString(R.string.djx_reward_dialog_message, lockSet));
        Button confirm = new Button(activity);
        confirm.setId(R.id.djx_reward_confirm);
        confirm.setText(R.string.djx_reward_dialog_confirm);
        confirm.setEnabled(!adLoading);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        Button cancel = new Button(activity);
        cancel.setId(R.id.djx_reward_cancel);
        cancel.setText(R.string.djx_reward_dialog_cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        root.addView(message);
        root.addView(confirm);
        root.addView(cancel);
        setContentView(root);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
