package com.bytedance.sdk.dp.proguard.comment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

/**
 * The box in which a comment is written: a text field (with a hint) and a send button, at the bottom of the
 * screen. Send hands the text to the listener and empties the box; an empty text is not sent.
 */
public class CommentDialog extends Dialog {

    public interface CommentDialogListener {
        void onCommentSubmit(String text);
    }

    private final CommentDialogListener listener;
    private final EditText input;

    private CommentDialog(Activity activity, CommentDialogListener listener, String hint) {
        super(activity);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdp_dialog_comment);
        input = findViewById(R.id.ttdp_comment_input);
        input.setHint(hint);
        TextView send = findViewById(R.id.ttdp_comment_send);
        send.setOnClickListener(v -> submit());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static CommentDialog create(Activity activity, CommentDialogListener listener, String hint) {
        return new CommentDialog(activity, listener, hint);
    }

    private void submit() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        input.setText(null);
        dismiss();
        if (listener != null) {
            listener.onCommentSubmit(text);
        }
    }
}
