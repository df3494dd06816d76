/*
 * Keeps retrying, on a shared Handler, to take a cached ad for one AdParams and pass it on in an
 * AdShowEvent. The constructor registers a bus listener and posts the first attempt after the
 * configured initial delay. tryLoad either waits, when hidden with no references, or polls the
 * cache. On a miss it marks itself running so that a ContentChangedEvent for the same source
 * triggers a retry. On a hit, the show event's callback and the ad's close callback reschedule the
 * next attempt after the preload timeout. destroy switches everything off.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.os.Handler;

import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.AdShowEvent;
import com.bytedance.sdk.dp.proguard.event.ContentChangedEvent;
import com.bytedance.sdk.dp.utils.LG;

import unnamed.StringDecoder;

public class DelayTask {
    private final Handler handler;
    private final AdParams item;
    /**
     * Set to false only by destroy or by an initial delay of -1 and never set back to true, so
     * both tryLoad and scheduleTimeout return at once from then on.
     */
    private boolean enabled = true;
    /**
     * True only after a cache miss; the bus listener acts on a matching ContentChangedEvent only
     * while this is set.
     */
    private boolean running = false;
    private boolean visible = true;

    /**
     * tryLoad goes ahead when the task is visible or this count is above zero; updateRefCount
     * keeps it from going below zero.
     */
    private int refCount;

    private final EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ContentChangedEvent) {
                String source = ((ContentChangedEvent) event).getSource();
                if (source == null) {
                    return;
                }
                if (item == null) {
                    return;
                }
                // Both pending runnables are removed before retrying, so a retry triggered by this
                // event leaves no second scheduled attempt behind.
                if (source.equals(item.getSource())) {
                    if (running) {
                        running = false;
                        handler.removeCallbacks(checkTask);
                        handler.removeCallbacks(stopTask);
                        tryLoad();
                    }
                }
            }
        }
    };

    public DelayTask(Handler handler, AdParams item) {
        this.handler = handler;
        this.item = item;
        EventBus.getInstance().register(eventListener);
        scheduleInitialTimeout();
    }

    /**
     * Reposted by scheduleTimeout for every later attempt.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            tryLoad();
        }
    };

    /**
     * Posted only by scheduleInitialTimeout, so removing checkTask never cancels the first
     * attempt.
     */
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            tryLoad();
        }
    };

    private void tryLoad() {
        if (!enabled) {
            return;
        }
        // For example, visible=false with refCount=0 waits for the next timeout, while
        // visible=false with refCount=1 goes on to poll the cache.
        if (!visible && refCount <= 0) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + visible + StringDecoder.huren("") + refCount);
            scheduleTimeout();
            return;
        }

        AdItem mem = AdCache.getInstance().pollAd(item);
        if (mem == null) {
            // No timed attempt is left pending here; the next try comes from a ContentChangedEvent
            // whose source matches.
            running = true;
            handler.removeCallbacks(checkTask);
            handler.removeCallbacks(stopTask);
            AdCache.getInstance().hasAdAt(item, 0);
        } else {
            running = false;
            // Of these callbacks, only onAdClose schedules the next attempt.
            mem.setAdListener(new AdItem.AdListener() {
                @Override
                public void onAdShow(AdItem ad) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                }

                @Override
                public void onAdVideoStart(AdItem ad) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                }

                @Override
                public void onAdClose(AdItem ad) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    scheduleTimeout();
                }

                @Override
                public void onAdVideoComplete(AdItem ad) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                }

                @Override
                public void onAdSkipped(AdItem ad) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                }
            });
            // The event carries the ad with the params' max count and source; its callback
            // restarts the timeout cycle.
            AdShowEvent req = new AdShowEvent();
            req.setMaxCount(item.getMaxCount());
            req.setSource(item.getSource());
            req.setAdItem(mem);
            req.setCallback(new Runnable() {
                @Override
                public void run() {
                    scheduleTimeout();
                }
            });
            req.send();
        }
    }

    private void scheduleTimeout() {
        if (!enabled) return;
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ConfigManager.getInstance().isPreloadEnabled());
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ConfigManager.getInstance().getPreloadTimeout());
        if (ConfigManager.getInstance().isPreloadEnabled()) {
            // A negative timeout is clamped to zero, so -3 posts at once, while 5 gives a 5000 ms
            // delay.
            int sec = Math.max(ConfigManager.getInstance().getPreloadTimeout(), 0);
            // Removing before posting keeps at most one checkTask queued.
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask, sec * 1000L);
        } else {
            // With preload off, any pending check is dropped and this path schedules no further
            // attempts.
            handler.removeCallbacks(checkTask);
        }
    }

    public void updateRefCount(boolean shouldIncrese) {
        if (shouldIncrese) {
            refCount++;
        } else {
            refCount--;
        }
        // For example, decrementing from 0 gives -1, which is clamped back to 0, so extra
        // decrements have no effect.
        refCount = refCount < 0 ? 0 : refCount;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void destroy() {
        // Turning enabled off first makes any attempt that still runs a no-op.
        enabled = false;
        EventBus.getInstance().unregister(eventListener);
        handler.removeCallbacks(checkTask);
        handler.removeCallbacks(stopTask);
    }

    // A delay of -1 seconds disables loading for this task
    private void scheduleInitialTimeout() {
        int initialDelaySeconds = ConfigManager.getInstance().getInitialLoadDelay();
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + initialDelaySeconds);
        if (initialDelaySeconds == -1) {
            enabled = false;
        } else {
            handler.removeCallbacks(stopTask);
            // For example, 3 gives 3000 ms; Android's Handler treats a negative delay as zero, so
            // values below -1 post right away.
            handler.postDelayed(stopTask, initialDelaySeconds * 1000L);
        }
    }
}
