package com.bytedance.bdtracker;

import android.os.Looper;
import android.util.Log;

/** Stand-in for the AppLog SDK's monitor tracker (stubs/, see README): tracked events are logged under the app's name. */
public class i2 {

    /** The tracking of one event. */
    public final class a {
        private final p2 event;

        a(p2 event) {
            this.event = event;
        }

        public void track(String name, long value) {
            Log.d("AppLogMonitor", appName + " " + name + "=" + value);
        }
    }

    private final String appName;

    public i2(Looper looper, String appName) {
        this.appName = appName;
    }

    public a a(p2 event) {
        return new a(event);
    }
}
