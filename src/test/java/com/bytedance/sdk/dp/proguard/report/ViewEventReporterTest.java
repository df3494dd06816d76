package com.bytedance.sdk.dp.proguard.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.proguard.applog.AppLogReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;

/** A widget's show event waits until its view is visible on screen, then is reported once. */
@RunWith(RobolectricTestRunner.class)
public class ViewEventReporterTest {

    private static int logged() {
        return ShadowLog.getLogsForTag(AppLogReporter.TAG).size();
    }

    @Test
    public void reportsOnceTheViewShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(View.GONE);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(view, new ViewGroup.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idle();

        ViewEventReporter reporter = new ViewEventReporter(view, "scene", "show", new HashMap<>());
        int before = logged();
        reporter.startReport("tag");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("a hidden view is not reported", before, logged());

        view.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before + 1, logged());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("reported once", before + 1, logged());
    }
}
