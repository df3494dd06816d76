package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A video's description: collapsed to a few lines, expanded to all; it tells whether it can expand.
 */
public class DPExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 2;

    public enum Status {
        EXPANDED, COLLAPSED
    }

    public interface OnLineCountListener {
        void onLineCount(int lineCount, boolean canExpand);
    }

    private Status status = Status.COLLAPSED;
    private OnLineCountListener lineCountListener;

    public DPExpandableTextView(Context context) {
        this(context, null);
    }

    public DPExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setOnLineCountListener(OnLineCountListener listener) {
        this.lineCountListener = listener;
    }

    public void setRawContent(String content) {
        setMaxLines(Integer.MAX_VALUE);
        setText(content);
        post(() -> {
            int lines = getLineCount();
            setStatus(status);
            if (lineCountListener != null) {
                lineCountListener.onLineCount(lines, canExpand());
            }
        });
    }

    public boolean canExpand() {
        return getLayout() != null && getLayout().getLineCount() > COLLAPSED_LINES;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        setMaxLines(status == Status.EXPANDED ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
