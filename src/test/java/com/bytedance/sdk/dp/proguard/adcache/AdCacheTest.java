package com.bytedance.sdk.dp.proguard.adcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.ad.DrawFeedAdItem;
import com.bytedance.sdk.dp.proguard.adcore.AdLoader;
import com.bytedance.sdk.dp.proguard.applog.AppLogReporter;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad pool over the bidding loaders and the ad network stand-in; the app's start has handed over the loaders. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {

    private static class RecordingListener extends IDPAdListener {
        final List<Map<String, Object>> successes = new ArrayList<>();
        final List<Integer> failures = new ArrayList<>();
        int shows;

        @Override
        public void onDPAdShow(Map<String, Object> map) {
            shows++;
        }

        @Override
        public void onDPAdRequestSuccess(Map<String, Object> map) {
            successes.add(map);
        }

        @Override
        public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
            failures.add(code);
        }
    }

    private static class RecordingCallback extends AdCallbacks.AdLoadCallback {
        List<AdItem> loaded;
        Integer error;

        @Override
        public void onLoaded(List<AdItem> ads) {
            loaded = ads;
        }

        @Override
        public void onError(int code, String msg) {
            error = code;
        }
    }

    private static AdParams params(String code, int type, int widget) {
        return AdParams.create("scene").setSource(code).setType(type).setMaxCount(widget);
    }

    private static int adEventsLogged() {
        return ShadowLog.getLogsForTag(AppLogReporter.TAG).size();
    }

    @Test
    public void bidLoadsTheAdAndTellsTheListenerAndTheEventLog() {
        AdParams params = params("draw-code", 1, 101);
        RecordingListener listener = new RecordingListener();
        AdCache.getInstance().preloadAd(1, params, listener);
        String token = AdCache.getInstance().getAdSource(params);
        assertFalse("the loader hands out a bidding token", token == null || token.isEmpty());

        int logged = adEventsLogged();
        RecordingCallback callback = new RecordingCallback();
        AdCache.getInstance().requestAd(params, BidRequest.create().codeId(token), callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(callback.loaded);
        assertEquals(1, callback.loaded.size());
        assertTrue(callback.loaded.get(0) instanceof DrawFeedAdItem);
        assertEquals(1, listener.successes.size());
        assertTrue("the load is reported", adEventsLogged() > logged);
    }

    @Test
    public void loadWithoutBidFailsToEveryCallbackName() {
        AdParams params = params("express-code", 9, 102);
        RecordingListener listener = new RecordingListener();
        AdCache.getInstance().preloadAd(1, params, listener);
        final int[] drawError = {Integer.MIN_VALUE};

        int logged = adEventsLogged();
        AdCache.getInstance().requestAd(params, BidRequest.create(), new AdLoader.AdLoadCallback() {
            @Override
            public void onAdError(int code, String msg) {
                drawError[0] = code;
            }
        });

        assertEquals("the express loader's failure reaches the draw callback's name", 0, drawError[0]);
        assertEquals(1, listener.failures.size());
        assertTrue("the failure is reported", adEventsLogged() > logged);

        AdCache.getInstance().removeListener(102);
        RecordingCallback callback = new RecordingCallback();
        AdCache.getInstance().requestAd(params, BidRequest.create(), callback);
        assertEquals(Integer.valueOf(0), callback.error);
        assertEquals("a removed listener hears nothing", 1, listener.failures.size());
    }

    @Test
    public void poolRefillsFromItsLoaderAndDropsExpiredAds() {
        AdParams params = params("pool-code", 5, 103);
        AdCache.getInstance().loadAd(2, params, null);
        assertFalse(AdCache.getInstance().hasAdAt(params, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the refresh filled the pool", AdCache.getInstance().hasAdAt(params, 1));
        assertNotNull(AdCache.getInstance().pollAd(params));

        AdParams other = params("expiry-code", 5, 104);
        ConfigManager.getInstance().putValue("ad_cache_minutes", 1);
        AdCache.getInstance().pushAd(other, new AdItem(null, System.currentTimeMillis() - 61_000L));
        assertFalse("an ad older than the configured minutes is dropped", AdCache.getInstance().hasAdAt(other, 0));
        AdCache.getInstance().pushAd(other, new AdItem(null, System.currentTimeMillis()));
        assertTrue(AdCache.getInstance().hasAdAt(other, 0));
        assertNull("no loader for this position, nothing to refill", AdCache.getInstance().getAdSource(other));
    }

    @Test
    public void shownFullScreenAdTellsItsCallbacksAndTheHostUntilClosed() {
        AdParams params = params("full-code", 8, 105);
        RecordingListener listener = new RecordingListener();
        AdCache.getInstance().preloadAd(1, params, listener);
        RecordingCallback callback = new RecordingCallback();
        AdCache.getInstance().load(params, BidRequest.create().codeId(AdCache.getInstance().getAdSource(params)), callback);
        shadowOf(Looper.getMainLooper()).idle();
        AdItem ad = callback.loaded.get(0);

        final List<String> events = new ArrayList<>();
        ad.setStateCallback(new AdItem.StateCallback() {
            @Override
            public void onAdShow(AdItem item) {
                events.add("state-show");
            }

            @Override
            public void onAdClicked(AdItem item) {
                events.add("state-click");
            }

            @Override
            public void onAdDismiss(AdItem item) {
                events.add("state-dismiss");
            }

            @Override
            public void onVideoComplete(AdItem item) {
                events.add("state-complete");
            }

            @Override
            public void onRenderVideo(AdItem item) {
                events.add("state-render");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(activity, new AdItem.AdShowCallback() {
            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onSkip() {
                events.add("skip");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error");
            }
        });
        assertEquals(1, listener.shows);

        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        overlay.getChildAt(0).performClick();
        overlay.getChildAt(1).performClick();

        assertEquals(java.util.Arrays.asList("state-show", "show", "state-click", "skip", "state-dismiss", "close"), events);
        assertEquals("the closed ad is gone", 0, overlay.getParent() == null ? 0 : 1);
    }
}
