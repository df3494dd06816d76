package com.bytedance.sdk.djx.proguard.adload;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.proguard.bus.EventBus;
import com.bytedance.sdk.djx.proguard.events.AdLoadEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loads the SDK's reward ads and keeps each until it is taken; the host's ad listeners by request. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, IDJXAdListener> listenerMap = new ConcurrentHashMap<>();
    private final Map<String, RewardAd> loaded = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void register(int type, AdRequest request, IDJXAdListener listener) {
        if (listener != null) {
            listenerMap.put(request.getListenerKey(), listener);
        }
    }

    /** Loads an ad for the request; the bus hears {@link AdLoadEvent} when it is ready. */
    public void load(AdRequest request, int retry) {
        IDJXAdListener listener = listenerMap.get(request.getListenerKey());
        if (listener != null) {
            listener.onDJXAdRequest(request.getExtra());
        }
        loaded.put(request.getListenerKey(), new RewardAd(request));
        EventBus.getInstance().post(new AdLoadEvent(request.getCodeId(), true));
    }

    /** Takes the loaded ad of the request, null if none is ready; a next one loads. */
    public RewardAd getAd(AdRequest request) {
        if (request == null) {
            return null;
        }
        RewardAd ad = loaded.remove(request.getListenerKey());
        if (ad != null) {
            load(request, 0);
        }
        return ad;
    }

    public void clear(int hashKey) {
        String suffix = "#" + hashKey;
        loaded.keySet().removeIf(k -> k.endsWith(suffix));
        listenerMap.keySet().removeIf(k -> k.endsWith(suffix));
    }
}
