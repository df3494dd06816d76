package com.bytedance.apm6.traffic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.TagService;

/**
 * Stand-in for the APM SDK's traffic transport service: the traffic client binds it ({@link #huren}) and sends
 * it its reports and tags, which it keeps (nothing is sent on from here).
 */
public class TrafficTransportService extends Service {
    /** The reports, one line each: duration, category, subcategory, extra, attributes, baggage. */
    public final List<String> reports = new ArrayList<>();
    public final Map<String, String> tags = new LinkedHashMap<>();

    /** Binds the service for the client's connection. */
    public static void huren(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, TrafficTransportService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new TagService.Stub() {
            @Override
            public void report(long duration, String category, String subcategory, String extraInfo,
                               String attributes, String baggage) {
                synchronized (reports) {
                    reports.add(duration + " " + category + " " + subcategory + " " + extraInfo + " " + attributes
                            + " " + baggage);
                }
            }

            @Override
            public void removeTag(String key) {
                synchronized (tags) {
                    tags.remove(key);
                }
            }

            @Override
            public void clearTag(String json) {
                synchronized (tags) {
                    tags.clear();
                }
            }

            @Override
            public void setTagValue(String key, String value) {
                synchronized (tags) {
                    tags.put(key, value);
                }
            }
        };
    }
}
