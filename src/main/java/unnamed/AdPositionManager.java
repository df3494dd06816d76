/*
 * Keeps one process-wide instance that maps product IDs to ad position IDs and holds the ad
 * settings used to decide whether and how ads are shown. At init, position mappings come from a
 * cached store or from bundled assets. A successful remote list, delivered to
 * PositionLoadCallback, then replaces them; lookups use the remote map whenever it has entries.
 * Remote configuration arrives through fetchConfig or loadConfigOrFetch and is applied by
 * updateFromConfig. A separate load cycle, run by startLoading under the loading flag, records
 * lastRequestTime; shouldShowAd checks it alongside lastSyncTime to trigger twelve-hour refreshes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPositionManager {

    /**
     * Guards both position maps; the asset loader and PositionLoadCallback take the write lock,
     * while containsPosition and getPositionId take the read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Remote product ID to position ID map; once it has any entry, every lookup uses it instead of
     * defaultPositions.
     */
    private final Map<String, String> configPositions = new HashMap<>();
    /**
     * Fallback map filled from the cache or the bundled assets, and cleared when a non-empty
     * remote list arrives.
     */
    private final Map<String, String> defaultPositions = new HashMap<>();

    /**
     * Keyed by sourceId from each applied config's source list; entries are added or overwritten
     * but never removed here.
     */
    private final Map<Integer, AdConfig.SourceConfig> adSourceConfigs = new HashMap<>();

    /**
     * Locations in this list pass shouldShowAd without the random draw.
     */
    public List<String> topPositions;

    /**
     * Set only by enableBypass and never reset in this class, so once set, shouldSkipAds returns
     * true from then on.
     */
    private boolean bypassEnabled;
    /**
     * -1 means no config has been applied yet and disables the twelve-hour check in shouldShowAd;
     * otherwise it holds a SystemClock.elapsedRealtime reading, or 0 after a failed fetch.
     */
    private long lastSyncTime = -1;
    private static final long twelveHoursMillis = 12 * 60 * 60 * 1000;

    private String adSourceId;

    /**
     * -1 means never loaded, so refreshIfExpired does nothing; 0 marks a failed load to retry; a
     * positive value is the elapsedRealtime of the last success or throttled skip.
     */
    private long lastRequestTime = -1;
    private static final long fiveMinutesMillis = 5 * 60 * 1000;

    /**
     * Percentage compared against a draw from 0 to 99, so 100 passes every draw and 0 passes none.
     */
    public int showRate = 100;

    /**
     * Raw value from config; getRetryCount substitutes 3 for anything below 1.
     */
    public int retryCount = 3;

    /**
     * INSTANCE is created when this holder class is first initialized, and JVM class
     * initialization runs that only once.
     */
    public static class InstanceHolder {
        private static final AdPositionManager INSTANCE = new AdPositionManager();

        private InstanceHolder() {
        }

        public static AdPositionManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdPositionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Set by init when the position request cannot be sent yet; runPendingRefresh consumes it
     * once.
     */
    private boolean pendingRefresh = false;

    /**
     * Allows only one load in flight; cleared by both the success and the error callback.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final AtomicBoolean syncing = new AtomicBoolean(false);
    /**
     * Codes already handled by markFailedAndReload; because the set is static, each code starts at
     * most one reload per process.
     */
    private static final Set<String> failedPositions = new HashSet<>();

    /**
     * Stays null until loadBidType finds a source config; getBidType reports 1 while it is null.
     */
    private Integer bidType;

    private boolean preferTop;

    /**
     * Both floors stay null if parsing never succeeds; their getters then store and return 1.
     */
    private BigDecimal bidFloor;
    private BigDecimal secondaryBidFloor;

    private List<String> whiteList;

    private AdPositionManager() {
    }

    public String getSourceName() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.sourceName : "";
    }

    public String getAdSource() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.adSource : "";
    }

    public AdConfig.Info getConfigInfo() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.info : null;
    }

    /**
     * Clears the flag before posting, so a second call cannot queue a second request; the request
     * then runs on the main thread.
     */
    public void runPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    requestPositions();
                }
            });
        }
    }

    /**
     * A non-empty cached map is copied right away; otherwise the assets are parsed on a worker
     * thread so init does not wait on file I/O.
     */
    private void loadLocalPositions() {
        Map<String, String> local = AdConfigManager.getCachedPositions();
        if (local != null && !local.isEmpty()) {
            defaultPositions.putAll(local);
        } else {
            ThreadPool.getInstance().execute(() -> loadPositionsFromAssets());
        }
    }

    private void loadPositionsFromAssets() {
        String posJson = ResourceUtils.readAssets2String(StringDecoder.decode(""));
        // A null read means the asset was unavailable, and nothing is loaded.
        if (posJson != null) {
            List<AdProdID2PosAdIDBean> bean = null;
            try {
                // A parse failure is only printed and leaves bean null, which skips the insert
                // below.
                bean = JSON.parseArray(posJson, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != bean) {
                try {
                    // Write lock, because PositionLoadCallback may write these maps at the same
                    // time.
                    lock.writeLock().lock();
                    for (int i = 0; i < bean.size(); i++) {
                        String placementId = bean.get(i).positionId;
                        AdProdID2PosAdIDBean model = bean.get(i);
                        // Keyed by productID; a later entry with the same productID overwrites an
                        // earlier one.
                        defaultPositions.put(model.productID, placementId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * Reports request timing with result code 0 or -1, and on success installs the remote mappings
     * into the shared instance.
     */
    private static final class PositionLoadCallback implements ResponseCallback<List<AdProdID2PosAdIDBean>> {

        private final RequestTimer stats;

        PositionLoadCallback(RequestTimer stats) {
            this.stats = stats;
        }

        @Override
        public void onSuccess(List<AdProdID2PosAdIDBean> positions) {
            // An empty list returns before timing is reported, leaving both the maps and the stats
            // untouched.
            if (positions.isEmpty()) return;

            stats.setEndTime(SystemClock.uptimeMillis());
            stats.setResultCode(0);
            LogTags.reportTiming(stats);

            AdPositionManager manager = AdPositionManager.getInstance();
            try {
                manager.lock.writeLock().lock();

                for (int i = 0; i < positions.size(); i++) {
                    String placementId = positions.get(i).positionId;
                    AdProdID2PosAdIDBean model = positions.get(i);
                    manager.configPositions.put(model.productID, placementId);
                }
                // The fallback map is cleared and the remote map persisted only when the remote
                // map has entries, so lookups never switch to an empty map.
                if (!manager.configPositions.isEmpty()) {
                    manager.defaultPositions.clear();
                    AdConfigManager.savePositions(manager.configPositions);
                }
            } finally {
                manager.lock.writeLock().unlock();
            }
        }

        @Override
        public void onFail(String error) {
            stats.setResultCode(-1);
            stats.setEndTime(SystemClock.uptimeMillis());
            LogTags.reportTiming(stats);
        }
    }

    /**
     * A null config only resets topPositions to empty and showRate to 100, keeping all other
     * fields; either way, a ConfigEvent is posted at the end.
     */
    private void updateFromConfig(AdConfig cfg) {
        if (null == cfg) {
            topPositions = new ArrayList<>();
            showRate = 100;
        } else {
            topPositions = cfg.topPositions;
            // A missing maxShowRate means every draw in shouldShowAd passes.
            showRate = null != cfg.maxShowRate ? cfg.maxShowRate : 100;
            AdConfig.BidSettings bidCfg = cfg.bidSettings;
            if (bidCfg != null) {
                whiteList = bidCfg.whiteList;
                preferTop = bidCfg.preferTop;
            }
            try {
                // A missing or unparseable value throws here and is ignored, so the previous floor
                // stays in place.
                bidFloor = new BigDecimal(cfg.bidFloor);
            } catch (Exception exception) { }
            try {
                secondaryBidFloor = new BigDecimal(cfg.secondaryBidFloor);
            } catch (Exception exception) { }

            String scene = cfg.version;
            adSourceId = cfg.adSourceId;

            // Runs only for a non-empty version. The source manager is reloaded before loadBidType
            // reads from it, and failures in refresh or loadBidType are ignored.
            if (!TextUtils.isEmpty(scene)) {
                AdConfigManager.saveVersion(scene);
                AdSourceManager.reload();
                try {
                    ConfigStore.getInstance().refresh();
                    loadBidType();
                } catch (Exception exception) { }
            }
            List<AdConfig.SourceConfig> sourceConfigList = cfg.sourceList;
            if (null != sourceConfigList && !sourceConfigList.isEmpty()) {
                for (AdConfig.SourceConfig sourceConfig: cfg.sourceList) {
                    adSourceConfigs.put(sourceConfig.sourceId, sourceConfig);
                }
            }
            ConfigApplier.apply(cfg);
            // Copied as-is; getRetryCount handles values below 1.
            retryCount = cfg.retryCount;
        }
        EventDispatcher.getDefault().post(new ConfigEvent(cfg));
    }

    /**
     * Leaves bidType unchanged when no matching source config exists.
     */
    private void loadBidType() {
        AdSourceIDConfig cfg = AdSourceManager.getInstance().getConfig(StringDecoder.decode(""));
        if (null != cfg) {
            bidType = cfg.bidType;
        }
    }

    public BigDecimal getBidFloor() {
        if (bidFloor == null) {
            bidFloor = BigDecimal.valueOf(1);
        }
        return bidFloor;
    }

    public BigDecimal getSecondaryBidFloor() {
        if (secondaryBidFloor == null) {
            secondaryBidFloor = BigDecimal.valueOf(1);
        }
        return secondaryBidFloor;
    }

    /**
     * Retries the lazy load on every call while bidType is still null, falling back to 1.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            return 1;
        }
        return bidType;
    }

    /**
     * The start time is set before the request so the callback can compute the duration when it
     * sets the end time.
     */
    private void requestPositions() {
        RequestTimer stats = new RequestTimer();
        stats.setStartTime(SystemClock.uptimeMillis());
        PositionLoadCallback callback = new PositionLoadCallback(stats);
        PositionLoader.getInstance(AppSettings.getContext()).loadPositions(callback);
    }

    /**
     * Initializes sources and local mappings first. When requests are enabled and the app is ready
     * and not deferring, it sends the remote position request after a 3-second delay; otherwise it
     * leaves it pending for runPendingRefresh.
     */
    public void init() {
        AdSourceManager.init();
        loadLocalPositions();
        if (AppSettings.getParams().isPositionRequestEnabled()) {
            if (AppSettings.isReady() && !AppSettings.getParams().isDeferPositionRequest()) {
                MainThreadPoster.postDelayed(() -> requestPositions(), 3000L);
            } else {
                // requested later by runPendingRefresh()
                pendingRefresh = true;
            }
        }
    }

    public boolean containsPosition(String posId) {
        try {
            lock.readLock().lock();
            Map<String, String> dataMap = defaultPositions;
            // Uses the same map selection as getPositionId: remote if non-empty, otherwise
            // fallback.
            if (configPositions != null && !configPositions.isEmpty()) {
                dataMap = configPositions;
            }
            if (dataMap == null) {
                return false;
            }
            return dataMap.containsKey(posId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Returns null when there is no cached config or it has no bid settings.
     */
    public static Double getBidPrice() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.bidSettings != null ? cfg.bidSettings.bidPrice : null : null;
    }

    public static boolean isBidEnabled() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.bidSettings != null ? cfg.bidSettings.bidEnabled : false : false;
    }

    public boolean isSplitEnabled() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.bidSettings != null ? cfg.bidSettings.splitEnabled : false : false;
    }

    public boolean isExtraParamsEnabled() {
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.bidSettings != null ? cfg.bidSettings.extraParamsEnabled : false : false;
    }

    /**
     * The bypass flag is checked first, so it overrides any configured value.
     */
    public boolean shouldSkipAds() {
        if (bypassEnabled) {
            AdLogger.warn(LogTags.TAG, StringDecoder.decode(""));
            return true;
        }
        AdConfig cfg = AdConfigManager.getCachedConfig();
        return cfg != null ? cfg.bidSettings != null ? cfg.bidSettings.skipAds : false : false;
    }

    public boolean isPreferTop() {
        return preferTop;
    }

    public boolean isInWhiteList(String appId) {
        if (TextUtils.isEmpty(appId)) return false;
        // A null or empty whitelist matches no app ID.
        if (whiteList == null || whiteList.size() <= 0) return false;
        boolean result = whiteList.contains(appId);
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + appId + StringDecoder.decode("") + result);
        return result;
    }

    public void enableBypass() {
        bypassEnabled = true;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * Falls back to the product ID itself when there is no mapping or the mapped value is empty;
     * for example, an unmapped "p1" returns "p1".
     */
    public String getPositionId(String productId) {
        try {
            lock.readLock().lock();
            Map<String, String> dataMap = defaultPositions;
            if (configPositions != null && !configPositions.isEmpty()) {
                dataMap = configPositions;
            }
            if (dataMap != null && dataMap.containsKey(productId)) {
                String result = dataMap.get(productId);
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
            return productId;
        } finally {
            lock.readLock().unlock();
        }
    }

    public int getRetryCount() {
        // For example, 0 yields 3, and 5 yields 5.
        return retryCount >= 1 ? retryCount : 3;
    }

    public AdConfig.SourceConfig getAdSourceConfig(int sourceId) {
        // An unknown sourceId gets a fresh SourceConfig.copy() result, which is not stored in the
        // map.
        return adSourceConfigs.containsKey(sourceId) ? adSourceConfigs.get(sourceId) : AdConfig.SourceConfig.copy();
    }

    public void touch() {
    }

    /**
     * Throttles only when throttling is enabled and test mode is off. Both skip paths set
     * lastRequestTime to now, so refreshIfExpired waits twelve hours rather than retrying at once.
     */
    public void startLoadingIfAllowed() {
        if (AdConfigManager.isThrottleEnabled() && !AppSettings.isTestMode()) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // 检查小时是否为0，分钟是否在0到10之间
            if (NetworkUtils2.isQuietPeriodEnabled() && hour == 0 && minute >= 0 && minute <= 10) {
                AdLogger.debug(null, StringDecoder.decode(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }

            long savedTime = KeyValueStore.getStore(StringDecoder.decode(""))
                    .decodeLong(StringDecoder.decode(""));
            long current = System.currentTimeMillis();
            // savedTime is wall-clock time; a value saved one hour ago skips the load, while one
            // saved three hours ago lets it proceed.
            if (savedTime > 0 && (current - savedTime < 2 * 60 * 60 * 1000)) {
                AdLogger.debug(null, StringDecoder.decode(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
        }
        startLoading();
    }

    public void startLoading() {
        // compareAndSet lets only one of several concurrent callers start the load.
        if (loading.compareAndSet(false, true)) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLoaderFactory.getInstance().load(
                    r -> onLoadSuccess(r),
                    e -> onLoadError(e)
            );
        }
    }

    private void onLoadSuccess(AdLoadResult result) {
        if (AdLogger.isDebugEnabled()) {
            AdLogger.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + ResultFormatter.format(result));
        }
        loading.set(false);
        AdConfigManager.saveLoadResult(result);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void onLoadError(VolleyError e) {
        AdLogger.error(StringDecoder.decode(""),
                StringDecoder.decode("") + e.getMessage());
        loading.set(false);
        // Setting 0 makes refreshIfExpired start a new load on the next shouldShowAd call.
        lastRequestTime = 0;
    }

    /**
     * On success, the config is applied, persisted, timestamped and reported. On failure, the
     * cached config is reapplied and lastSyncTime is set to 0.
     */
    public void fetchConfig() {
        ConfigLoader.getInstance(AppSettings.getContext()).loadConfig(new ResponseCallback<AdConfig>() {
            @Override
            public void onSuccess(AdConfig cfg) {
                updateFromConfig(cfg);
                AdConfigManager.saveConfig(cfg);
                lastSyncTime = SystemClock.elapsedRealtime();
                AdConfig.BidSettings bidCfg = cfg.bidSettings;
                if (bidCfg != null) {
                    ConfigReporter.report(bidCfg.reportId, bidCfg.reportType, bidCfg.reportExtra, bidCfg.reportValue);
                }
            }

            @Override
            public void onFail(String error) {
                AdConfig cfg = AdConfigManager.getCachedConfig();
                updateFromConfig(cfg);
                lastSyncTime = 0;
            }
        });
    }

    /**
     * Applies the cached config without a request when it was saved less than 30 minutes ago and
     * test mode is off, so one saved 10 minutes ago is used locally; every other case fetches.
     */
    public void loadConfigOrFetch() {
        syncing.set(true);
        AdConfig cfg = AdConfigManager.getCachedConfig();
        if (cfg == null || AppSettings.isTestMode()) {
            // 没有本地配置时，直接进入刷新准备
        } else {
            long localTime = AdConfigManager.getConfigSaveTime();
            long current = System.currentTimeMillis();
            if (localTime <= 0 || current - localTime >= 30 * 60 * 1000) {
                // 超过 30 分钟也需要刷新
            } else {
                syncing.set(false);
                // 无需请求，直接使用本地配置
                updateFromConfig(cfg);
                lastSyncTime = SystemClock.elapsedRealtime();
                AdLogger.debug(null, StringDecoder.decode(""));
                return;
            }
        }

        syncing.set(false);
        // 其余情况请求远程接口刷新
        fetchConfig();
    }

    /**
     * Checks config age and load expiry first, then the top list, then the random draw. For
     * example, with showRate 30, draws 0 to 29 show the ad and 30 to 99 do not.
     */
    public boolean shouldShowAd(String location) {
        long now = SystemClock.elapsedRealtime();
        if (lastSyncTime >= 0 && now - lastSyncTime > twelveHoursMillis) {
            fetchConfig();
        }

        refreshIfExpired();

        List<String> topList = topPositions;
        if (topList != null && topList.contains(location)) {
            AdLogger.debug(LogTags.TAG, location + StringDecoder.decode(""));
            return true;
        }

        int random = new Random().nextInt(100);
        System.out.println(random);
        AdLogger.debug(LogTags.TAG, location + StringDecoder.decode("") + showRate);

        if (random < showRate) {
            AdLogger.debug(LogTags.TAG, location + StringDecoder.decode(""));
            return true;
        }

        AdLogger.debug(LogTags.TAG, location + StringDecoder.decode(""));
        return false;
    }

    private void refreshIfExpired() {
        long now = SystemClock.elapsedRealtime();
        // A value of -1 matches neither branch, so no load has ever been started by this check.
        if (lastRequestTime == 0
                || (lastRequestTime > 0
                && now - lastRequestTime > twelveHoursMillis)
        ) {
            AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            startLoading();
        }
    }

    /**
     * Synchronized so two failures cannot both pass the checks. A code skipped for lack of network
     * is not recorded, so it can trigger a reload later.
     */
    public synchronized void markFailedAndReload(String code) {
        if (StringDecoder.decode("").equals(code)) {
            return;
        }

        if (failedPositions.contains(code)) {
            return;
        }

        if (loading.get()) {
            return;
        }

        if (!NetworkUtils2.isNetworkAvailable(AppSettings.getContext())) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode(""));
            return;
        }

        AdLogger.error(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode(""));
        failedPositions.add(code);
        startLoading();
    }

}
