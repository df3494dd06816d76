/*
 * Fills a TextView with one of three hint strings from resources and makes part of it tappable
 * with a ClickableSpan, passing taps to an optional OnSpanClickListener. Each method loads the
 * string, attaches spans that drop the underline and set a resource colour, then sets the text and
 * installs LinkMovementMethod so the spans receive touches. Every span's onClick also passes the
 * tapped view to the click-tracking helper. The two no-more hints link from character 7 to the
 * end; the invalid-video hint links a four-character range found by searching the formatted text.
 */
package com.bytedance.sdk.dp.proguard.profile;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringDecoder;

public class TextLinkHelper {

    public static void setNoMoreVideoHint(TextView textView, OnSpanClickListener listener) {
        // The string and the span colour are resolved through the app-wide context from
        // InnerManager, not through the TextView's own context.
        Context context = InnerManager.getContext();
        String noMoreVideoHint = context.getResources().getString(R.string.ttdp_no_more_video_hint2);
        SpannableString spannableString = new SpannableString(noMoreVideoHint);
        // The link runs from index 7 to the end of the string, so the resource text must be at
        // least 7 characters long; for a 20-character hint the tappable range is 7 to 20.
        // SPAN_INCLUSIVE_EXCLUSIVE makes the span grow for text inserted at its start but not for
        // text inserted at its end.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // A null listener is allowed: the tap is still tracked, but nothing else happens.
                if (listener != null) {
                    listener.onSpanClick(widget);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_white_color));
            }
        }, 7, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would draw the span but never dispatch its
        // onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same layout as setNoMoreVideoHint but with the drama history string; the clickable range
     * again starts at index 7.
     */
    public static void setNoMoreDramaHint(TextView textView, OnSpanClickListener listener) {
        Context context = InnerManager.getContext();
        String noMoreDramaHint = context.getResources().getString(R.string.ttdp_no_more_drama_history_hint2);
        SpannableString spannableString = new SpannableString(noMoreDramaHint);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onSpanClick(widget);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_white_color));
            }
        }, 7, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setInvalidVideoHint(TextView textView, int invalidCount, OnSpanClickListener listener) {
        Context context = InnerManager.getContext();
        String invalidVideoHint = context.getResources().getString(R.string.ttdp_invalid_video_hint, invalidCount);
        SpannableString spannableString = new SpannableString(invalidVideoHint);
        // The link position depends on the formatted text: clearStart is where a fixed marker
        // first appears after invalidCount has been substituted, and the link covers four
        // characters from there, e.g. a marker at index 12 gives 12 to 16. If the marker were
        // absent, indexOf would return -1, which setSpan does not accept as a range start, so the
        // resource text must contain it.
        int clearStart = invalidVideoHint.indexOf(StringDecoder.huren(""));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onSpanClick(widget);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_favorite_invalid_clear));
            }
        }, clearStart, clearStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The text before the marker also gets a ClickableSpan, which only draws it in white and
        // records the tap; it never calls the listener.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.ttdp_white_color));
            }
        }, 0, clearStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callback for a tap on a hint link; it receives the widget the span was tapped in.
     */
    public interface OnSpanClickListener {

        void onSpanClick(View view);
    }
}
