package com.bytedance.sdk.dp.proguard.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The page's calls reach the bridge's listener, and a reply to a subscribed call goes back into the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {

    @Test
    public void pageCallsReachListenerAndRepliesReachPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        List<String> calls = new ArrayList<>();
        WebViewBridge bridge = WebViewBridge.create(webView).setListener(new JsMessageListener() {
            @Override
            public void onRequest(String jsbName, JsRequest msg) {
                calls.add(jsbName);
            }
        });

        bridge.invoke("{\"\":\"app.ping\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals("app.ping", calls.get(0));

        bridge.on("{\"\":\"app.update\"}");
        assertEquals("app.update", calls.get(1));
        JsMessage.create().putParam("count", 3).respond("app.update", bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"count\":3"));
    }
}
