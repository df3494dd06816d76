package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A pager that pages up and down: the pages are laid out vertically and vertical drags page them. */
public class VerticalViewPager extends ViewPager {
    private boolean canScroll = true;
    private boolean needResetCurItem;
    private OnPageChangeListener pageChangeListener;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, (View page, float position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth();
        float h = getHeight();
        if (w > 0 && h > 0) {
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(swapXY(ev));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollHorizontally(direction);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setNeedResetCurItem(boolean need) {
        this.needResetCurItem = need;
    }

    public void setMinFlingDistance(int px) {
    }

    public void setMinFlingVelocity(int velocity) {
    }

    public void setMinScrollDistance(float px) {
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        addOnPageChangeListener(listener);
    }

    /** The page to show when the data is next set; the page listener hears it as selected. */
    public void setDefaultCurrentItem(int position) {
        final int target = Math.max(position, 0);
        post(() -> {
            boolean same = getCurrentItem() == target;
            setCurrentItem(target, false);
            if (same && pageChangeListener != null) {
                pageChangeListener.onPageSelected(target);
            }
        });
    }

    public void addPageChangeListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void jumpTo(int position, boolean smooth) {
        setCurrentItem(position, smooth);
    }

    public void scrollToItem(int position, boolean smooth) {
        setCurrentItem(position, smooth);
    }

    public void nextPage(boolean smooth) {
        if (getAdapter() != null && getCurrentItem() + 1 < getAdapter().getCount()) {
            setCurrentItem(getCurrentItem() + 1, smooth);
        }
    }
}
