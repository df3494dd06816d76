package com.bytedance.sdk.dp.core.business.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The strip of tabs over a pager: one text per page (its tab's title), the selected one in its own colour with an
 * indicator under it; a tap selects the page.
 */
public class NewsPagerSlidingTab extends HorizontalScrollView {
    private final LinearLayout container;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabClickListener tabClickListener;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF222222;
    private int indicatorColor = 0xFFF04142;
    private int bottomDividerColor;
    private float indicatorWidth;
    private int indicatorHeight;
    private int textSize;
    private int threshold;
    private boolean roundCorner;
    private boolean enableScroll = true;
    private int selected;

    public NewsPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                updateTitles();
                return true;
            }
        });
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Makes one tab for each page of the pager. */
    public void notifyDataSetChanged() {
        container.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        boolean fill = !enableScroll || count <= threshold;
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new NewsPagerTabView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }
                    viewPager.setCurrentItem(position);
                }
            });
            LinearLayout.LayoutParams lp = fill
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(tab, lp);
        }
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void updateTitles() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        if (adapter.getCount() != container.getChildCount()) {
            notifyDataSetChanged();
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = (TextView) container.getChildAt(i);
            if (title != null && !title.toString().contentEquals(tab.getText())) {
                tab.setText(title);
            }
        }
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tab = (TextView) container.getChildAt(i);
            tab.setTextColor(i == position ? textColorSelected : textColorNormal);
        }
        updateTitles();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bottomDividerColor != 0) {
            paint.setColor(bottomDividerColor);
            canvas.drawRect(0, getHeight() - 1, container.getWidth(), getHeight(), paint);
        }
        View tab = container.getChildAt(selected);
        if (tab == null) {
            return;
        }
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        RectF rect = new RectF(left, getHeight() - indicatorHeight, left + width, getHeight());
        paint.setColor(indicatorColor);
        float radius = roundCorner ? indicatorHeight / 2f : 0;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /** The view of the tab at this position; none past the last. */
    public View getTabView(int position) {
        return container.getChildAt(position);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setTabTextColorNormal(int color) {
        textColorNormal = color;
        select(selected);
    }

    public void setTabTextColorSelected(int color) {
        textColorSelected = color;
        select(selected);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorWidth(float width) {
        indicatorWidth = width;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setBottomDividerColor(int color) {
        bottomDividerColor = color;
        invalidate();
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }

    /** The indicator moves along as the pager is dragged; here it moves with each selected page. */
    public void setEnableIndicatorAnim(boolean enable) {
    }

    public void setEnableScroll(boolean enable) {
        enableScroll = enable;
    }

    /** Up to this many tabs share the strip's width evenly, even when it scrolls. */
    public void setThreShold(int threshold) {
        this.threshold = threshold;
    }

    public void setTabContainerGravity(int gravity) {
        container.setGravity(gravity);
    }

    public void setTextSize(int size) {
        textSize = size;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /** What a tab shows: its name, or its title where one is set; and the channel of its page. */
    public static class TabInfo {
        private String name;
        private final String channel;
        private String title;

        public TabInfo(String name, String channel) {
            this.name = name;
            this.channel = channel;
        }

        /** The key a tab is found by: its name. */
        public String getKey() {
            return name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChannel() {
            return channel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            if (title != null) {
                return title;
            }
            return name == null || name.isEmpty() ? channel : name;
        }
    }
}
