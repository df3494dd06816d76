package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/** Releases a leaked activity's views: drawables let go of their views, listeners and children are dropped. */
public final class ViewHelper2 {
    private ViewHelper2() {
    }

    public static void checkContent(View root, Activity activity) {
        release(root, activity);
    }

    private static void release(View view, Activity activity) {
        if (view.getContext() != activity) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        view.setOnClickListener(null);
        view.setOnTouchListener(null);
        if (view instanceof ImageView) {
            Drawable image = ((ImageView) view).getDrawable();
            if (image != null) {
                image.setCallback(null);
            }
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i), activity);
            }
            if (!(group instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
