package com.bytedance.sdk.djx.proguard.debug;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/** In a debuggable app, a text over a screen with what the screen shows; null otherwise. */
public class DebugViewHelper {
    public static TextView addDebugText(ViewGroup root) {
        if ((root.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return null;
        }
        TextView text = new TextView(root.getContext());
        text.setTextColor(Color.YELLOW);
        text.setBackgroundColor(0x66000000);
        root.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }
}
