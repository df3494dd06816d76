package com.bytedance.sdk.dp.proguard.comment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows the soft keyboard over a view's window: it is shown when the visible part of the window shrinks by
 * more than a quarter of the screen, hidden when it grows back.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View view;
    private KeyboardListener listener;
    private boolean shown;

    public KeyboardWatcher(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeyboardWatcher setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int screen = view.getRootView().getHeight();
        int keyboard = screen - visible.bottom;
        if (!shown && keyboard > screen / 4) {
            shown = true;
            if (listener != null) {
                listener.onKeyboardShown(keyboard);
            }
        } else if (shown && keyboard <= screen / 4) {
            shown = false;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }
}
