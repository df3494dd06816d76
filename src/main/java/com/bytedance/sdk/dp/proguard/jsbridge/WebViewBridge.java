/*
 * A two-way bridge between a WebView page's JavaScript and native code. The page calls invoke for
 * one-off requests and on to subscribe to a named channel; both arrive on a WebView background
 * thread, and invoke passes its parsed request to a main-looper handler as message 1024. Native
 * code answers through post, which queues JSON as message 1025 so that evaluate runs it in the
 * WebView on the main thread, or through dispatch, which posts one copy per subscriber. destroy
 * sets a flag that every entry point checks, clears subscriptions and queued messages, and
 * releases the WebView.
 */
package com.bytedance.sdk.dp.proguard.jsbridge;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.draw.ThumbnailCache;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.WeakHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

public class WebViewBridge implements WeakHandler.HandlerCallback {
    /**
     * Once set by destroy it is never cleared, and the public entry points and handleMessage then
     * return at once.
     */
    private boolean destroyed = false;
    private WeakHandler handler;
    private WebView webView;
    /**
     * Subscriptions keyed by channel name; the concurrent map and copy-on-write lists let on add
     * from the JavaScript thread while dispatch iterates on the caller's thread.
     */
    private Map<String, List<JsRequest>> handlers;
    private JsMessageListener listener;

    private WebViewBridge(WebView webView) {
        this.webView = webView;
        init();
    }

    public static WebViewBridge create(@NonNull WebView webView) {
        return new WebViewBridge(webView);
    }

    @SuppressLint("AddJavascriptInterface")
    private void init() {
        handlers = new ConcurrentHashMap<String, List<JsRequest>>();
        handler = new WeakHandler(Looper.getMainLooper(), this);
        webView.addJavascriptInterface(this, StringDecoder.huren(""));
    }

    /**
     * Runs on a WebView background thread, so it only parses the request and queues it;
     * unparseable or nameless requests get no reply.
     */
    @JavascriptInterface
    public void invoke(String methodJson) {
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + methodJson);
        if (destroyed) {
            return;
        }

        JsRequest request = JsRequest.parse(methodJson);
        if (request != null && request.isValid()) {
            Message msg = handler.obtainMessage(1024, request);
            handler.sendMessage(msg);
        }
    }

    /**
     * Each call appends another entry, so a name subscribed twice receives each dispatch twice.
     * The listener is told on the JavaScript thread, not the main thread.
     */
    @JavascriptInterface
    public void on(String methodJson) {
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + methodJson);
        if (destroyed) {
            return;
        }

        JsRequest request = JsRequest.parse(methodJson);
        if (request == null || !request.isValid()) {
            return;
        }
        List<JsRequest> jsRequests = handlers.get(request.name);
        if (jsRequests == null) {
            jsRequests = new CopyOnWriteArrayList<>();
            handlers.put(request.name, jsRequests);
        }
        jsRequests.add(request);

        if (this.listener != null) {
            this.listener.onSubscribe(request.name, request);
        }
    }

    /**
     * Lets the page read a fixed version string.
     */
    @JavascriptInterface
    public String version() {
        return StringDecoder.huren("");
    }

    public WebViewBridge setListener(JsMessageListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Wraps the JSON in a decoded prefix and suffix to form a script. KitKat and later use
     * evaluateJavascript; older releases pass the script to loadUrl and to the auto-track helper.
     * Any exception is caught here.
     */
    private void evaluate(String methodJson) {
        if (this.webView == null) {
            return;
        }

        try {
            String js = StringDecoder.huren("") + methodJson + StringDecoder.huren("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(js, null);
            } else {
                webView.loadUrl(js);
                SensorsDataAutoTrackHelper.loadUrl2(webView, js);
            }
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + js);
        } catch (Throwable e) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""), e);
        }
    }

    /**
     * Safe to call from any thread because it only queues; the script reaches the WebView later on
     * the main thread. Null or empty JSON, such as a failed toJson, is dropped.
     */
    public void post(String json) {
        if (destroyed) {
            return;
        }

        if (TextUtils.isEmpty(json)) {
            return;
        }

        Message msg = handler.obtainMessage(1025, json);
        handler.sendMessage(msg);
    }

    /**
     * One JsMessage is reused for all subscribers: its data is rewritten to each callback id
     * before it is serialised, so the queued strings differ only in that id. A channel with two
     * subscribers gets two posts.
     */
    public void dispatch(String channel, JsMessage jsMessage) {
        if (destroyed) {
            return;
        }

        if (TextUtils.isEmpty(channel) || jsMessage == null) {
            return;
        }

        List<JsRequest> jsRequests = this.handlers.get(channel);
        if (jsRequests == null || jsRequests.isEmpty()) {
            return;
        }

        for (JsRequest r : jsRequests) {
            jsMessage.setData(r.callbackId);
            post(jsMessage.toJson());
        }
    }

    /**
     * After this, post and dispatch do nothing and queued messages are removed, so no script is
     * run against the released WebView. The JavaScript interface stays registered, but its methods
     * return at once.
     */
    public void destroy() {
        this.destroyed = true;

        if (handlers != null) {
            handlers.clear();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.webView = null;
    }

    /**
     * Message 1024 carries a JsRequest from invoke and 1025 a JSON string from post; each is
     * wrapped in a catch so that one bad request does not throw out of the handler.
     */
    @Override
    public void handleMessage(Message msg) {
        if (destroyed) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (msg.what == 1024) {
            if (msg.obj instanceof JsRequest) {
                try {
                    handleRequest((JsRequest) msg.obj);
                } catch (Throwable e) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""), e);
                }
            }
        } else if (msg.what == 1025) {
            if (msg.obj instanceof String) {
                try {
                    evaluate((String) msg.obj);
                } catch (Throwable e) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""), e);
                }
            }
        }
    }

    /**
     * Answers four built-in request names with replies tied to the request's callback id; any
     * other name gets no reply here. The listener then hears of every valid request, built-in or
     * not.
     */
    private void handleRequest(JsRequest request) {
        if (request == null || !request.isValid()) {
            return;
        }
        if (StringDecoder.huren("").equals(request.name)) {
            JsMessage.create()
                    .setData(request.callbackId)
                    .putParam(StringDecoder.huren(""), StringDecoder.huren(""))
                    .send(WebViewBridge.this);
        } else if (StringDecoder.huren("").equals(request.name)) {
            JsMessage.create()
                    .setData(request.callbackId)
                    .putParam(StringDecoder.huren(""),
                            ConfigManager.getInstance().getToken())
                    .send(WebViewBridge.this);
        } else if (StringDecoder.huren("").equals(request.name)) {
            // The signature covers a fresh nonce, the developer secure key and the server-clock
            // time in whole seconds, where the division truncates so 5,999 ms becomes "5". The
            // page receives the token, signature, timestamp and nonce together.
            String nonce = SignUtils.createNonce();
            String ts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000L);
            String sign = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, ts});
            JsMessage.create()
                    .setData(request.callbackId)
                    .putParam(StringDecoder.huren(""),
                            ConfigManager.getInstance().getToken())
                    .putParam(StringDecoder.huren(""), sign)
                    .putParam(StringDecoder.huren(""), ts)
                    .putParam(StringDecoder.huren(""), nonce)
                    .putParam(StringDecoder.huren(""), PartnerUtils.getPartner(null))
                    .putParam(StringDecoder.huren(""), StringDecoder.huren(""))
                    .send(WebViewBridge.this);
        } else if (StringDecoder.huren("").equals(request.name)) {
            // The creator id defaults to 0 when it is absent. A null image or URL from the cache
            // is left out of the reply, because putParam skips null values.
            long creatorId = JSON.getLong(request.params, StringDecoder.huren(""), 0L);
            JsMessage.create()
                    .setData(request.callbackId)
                    .putParam(StringDecoder.huren(""),
                            ThumbnailCache.getInstance().getImageIfFresh(creatorId))
                    .putParam(StringDecoder.huren(""),
                            ThumbnailCache.getInstance().getUrlIfFresh(creatorId))
                    .send(WebViewBridge.this);
        }
        // Runs on the main thread after any reply has been queued, not after it has reached the
        // page.
        if (this.listener != null) {
            this.listener.onInvoke(request.name, request);
        }
    }
}
