package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.proguard.adcore.AdLoader;

import java.util.List;

/**
 * A pooled loader of one ad position (made by {@link AdLoaderFactory}): its source is the bidding token that the
 * content server's bid needs; a request loads the ad that a bid won; a refresh fills the pool with its own bid.
 */
public abstract class AdCallbacks {
    public AdParams ad;
    protected int adCount = 1;
    private boolean refreshing;

    /** The load callback under each name that the loaders and users call; each name hands on to the next. */
    public abstract static class AdLoadCallback {
        public void onLoadSuccess(List<AdItem> ads) {
            onAdLoaded(ads);
        }

        public void onAdLoaded(List<AdItem> ads) {
            onLoaded(ads);
        }

        public void onLoaded(List<AdItem> ads) {
        }

        public void onLoadFail(int code, String msg) {
            onAdLoadFailed(code, msg);
        }

        public void onAdLoadFailed(int code, String msg) {
            onAdFailed(code, msg);
        }

        public void onAdFailed(int code, String msg) {
            onAdError(code, msg);
        }

        public void onAdError(int code, String msg) {
            onError(code, msg);
        }

        public void onError(int code, String msg) {
        }
    }

    protected AdCallbacks(AdParams ad) {
        this.ad = ad;
    }

    public abstract String getBiddingToken();

    public abstract void loadAd(BidRequest request, AdLoadCallback callback);

    public String getSource() {
        return getBiddingToken();
    }

    public void request(BidRequest request, AdLoadCallback callback) {
        loadAd(request, callback);
    }

    /** Loads the position's ads with its own bid and puts them into the pool. */
    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        String bid = getBiddingToken();
        BidRequest request = BidRequest.create().codeId(bid);
        final AdParams params = ad;
        loadAd(request, new AdLoadCallback() {
            @Override
            public void onLoaded(List<AdItem> ads) {
                refreshing = false;
                for (AdItem item : ads) {
                    AdCache.getInstance().pushAd(params, item);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refreshing = false;
            }
        });
    }

    /** The callback as the draw loaders take it. */
    protected static AdLoader.AdLoadCallback adapt(final AdLoadCallback callback) {
        if (callback == null || callback instanceof AdLoader.AdLoadCallback) {
            return (AdLoader.AdLoadCallback) callback;
        }
        return new AdLoader.AdLoadCallback() {
            @Override
            public void onLoaded(List<AdItem> ads) {
                callback.onLoadSuccess(ads);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onLoadFail(code, msg);
            }
        };
    }
}
