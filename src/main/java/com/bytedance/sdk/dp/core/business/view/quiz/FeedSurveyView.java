package com.bytedance.sdk.dp.core.business.view.quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A survey under a video: its question and one row per option; the checked option is marked.
 */
public class FeedSurveyView extends LinearLayout {
    public interface OnOptionClickListener {
        void onOptionClick(int index, String option);
    }

    private final TextView titleView;
    private final List<TextView> optionViews = new ArrayList<>();
    private OnOptionClickListener listener;
    private int checked = -1;

    public FeedSurveyView(Context context) {
        this(context, null);
    }

    public FeedSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOptions(List<String> options) {
        for (TextView v : optionViews) {
            removeView(v);
        }
        optionViews.clear();
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            final String option = options.get(i);
            TextView view = new TextView(getContext());
            view.setText(option);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(index, option);
                }
            });
            optionViews.add(view);
            addView(view);
        }
        setChecked(checked);
    }

    public void setChecked(int index) {
        checked = index;
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setSelected(i == index);
        }
    }

    public boolean isAnswered() {
        return checked >= 0;
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }
}
