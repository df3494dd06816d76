package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.apm.util.g;
import com.bytedance.frameworks.core.apm.b;
import com.bytedance.frameworks.core.apm.c;
import com.bytedance.frameworks.core.apm.cache.record.RecordStore;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventUploader2 implements ThreadPool.TickListener, ReportingConfig, BatchSender, ActivityCallbacks, ConfigListener {
    private static final List<String> allKeys = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    private static final List<String> secondaryHosts = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    private static final List<String> shortKeys = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""));
    private volatile boolean active = true;
    private long backoffMillis;
    public long backoffSeconds;
    private final List<String> categories = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    private boolean compressEnabled = true;
    private volatile int currentIntervalSeconds;
    private int idleIntervalSeconds;
    private int activeIntervalSeconds;
    private long idleTimeoutMillis;
    private volatile boolean paused;
    private long pauseTimeMillis;
    private long intervalMillis;
    private long lastUploadTime;
    private List<ApmCallback> listeners;
    private long maxPayloadBytes;
    private int maxBatchSize;
    private long memoryThresholdBytes;
    private NetworkState networkInfo = new NetworkState.Builder().build();
    private int pendingThreshold = 100;
    private long pendingTotal;
    public List<String> primaryUrls = DefaultHosts.primary;
    private List<String> secondaryUrls = DefaultHosts.secondary;
    public List<String> tertiaryUrls = DefaultHosts.tertiary;
    private EventBuffer primaryBuffer;
    private EventBuffer secondaryBuffer;
    private EventBuffer tertiaryBuffer;
    private boolean reportEnabled;
    private int retryCount;
    private List<RecordStore<? extends MonitorLog>> stores;
    private int uploadMode = 1;

    private EventUploader2() {
        try {
            this.stores = b.a.a().a;
        } catch (SQLiteDatabaseLockedException e) {
        }
    }

    public EventUploader2(byte b) {
        this();
    }

    private void notifyListeners(JSONObject jSONObject) {
        List<ApmCallback> listeners = this.listeners;
        if (listeners != null) {
            for (ApmCallback listener : listeners) {
                listener.onResponse(jSONObject);
            }
        }
    }

    private boolean hasNetwork() {
        if (this.networkInfo == null || (this.networkInfo.type != 1 && this.networkInfo.type != 2)) {
            return false;
        }
        return true;
    }

    public static EventUploader2 getInstance() {
        return InstanceHolder.get();
    }

    public static void flushNow(EventUploader2 eventUploader) {
        eventUploader.tryUpload(true);
    }

    private static JSONArray wrapEvents(String str, JSONArray jSONArray) {
        if (TextUtils.isEmpty(str) || !str.equals(StringDecoder.decode(""))) {
            return jSONArray;
        }
        JSONArray jSONArray2 = new JSONArray();
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject jSONObject = (JSONObject) jSONArray.opt(i);
                    if (jSONObject != null) {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put(StringDecoder.decode(""), jSONObject);
                        jSONObject2.put(StringDecoder.decode(""), jSONObject.opt(StringDecoder.decode("")));
                        jSONArray2.put(jSONObject2);
                    }
                } catch (Exception e) {
                }
            }
        }
        return jSONArray2;
    }

    private static List<String> resolveCategory(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode(""))) {
            return allKeys;
        }
        if (TextUtils.equals(str, StringDecoder.decode(""))) {
            return secondaryHosts;
        }
        if (TextUtils.equals(str, StringDecoder.decode(""))) {
            return shortKeys;
        }
        return null;
    }

    private List<MonitorLog> queryRecords(long j, long j2, List<String> list, int i) {
        List linkedList = new LinkedList();
        Iterator it = this.stores.iterator();
        if (it == null) {
            return Collections.emptyList();
        }
        int i2 = 400;
        while (it.hasNext()) {
            RecordStore store = (RecordStore) it.next();
            if (store != null) {
                List found = store.queryRangeIn(j, j2, list, i + StringDecoder.decode("") + i2);
                if (!CollectionUtils.isEmpty(found)) {
                    linkedList.addAll(found);
                    if (linkedList.size() >= 400) {
                        return linkedList;
                    }
                    i2 = 400 - linkedList.size();
                }
            }
        }
        return linkedList;
    }

    private static int removeReported(List<? extends MonitorLog> list) {
        int i = 0;
        if (CollectionUtils.isEmpty(list)) {
            return -1;
        }
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(list.size()).toString());
        }
        List<Long> linkedList = new LinkedList<>();
        List<Long> linkedList2 = new LinkedList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MonitorLog eventItem = (MonitorLog) it.next();
            if (eventItem != null) {
                if (TextUtils.equals(eventItem.type, StringDecoder.decode(""))) {
                    linkedList.add(Long.valueOf(eventItem.timestamp));
                } else {
                    linkedList2.add(Long.valueOf(eventItem.timestamp));
                }
            }
        }
        if (!linkedList2.isEmpty()) {
            i = 0 + b.a.a().a("", linkedList2);
        }
        if (!linkedList.isEmpty()) {
            i += b.a.a().a(StringDecoder.decode(""), linkedList);
        }
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(i)));
        }
        c.a();
        return i;
    }

    private void tryUpload(boolean z) {
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.info(StringDecoder.decode(""));
        }
        if (this.active && this.uploadMode == 1 && this.currentIntervalSeconds >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.backoffSeconds > 0 && currentTimeMillis - FeatureFlags.getResumeTime() < this.backoffSeconds * 1000) {
                this.backoffSeconds = -1;
                return;
            }
            this.pendingTotal = pendingCount();
            if (this.pendingTotal <= 0) {
                return;
            }
            if (z || this.pendingTotal > ((long) this.pendingThreshold) || currentTimeMillis - this.lastUploadTime > this.currentIntervalSeconds * 1000) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.info(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(this.pendingTotal).append(StringDecoder.decode("")).append(this.pendingThreshold).append(StringDecoder.decode("")).append((currentTimeMillis - this.lastUploadTime) / 1000).append(StringDecoder.decode("")).append(this.currentIntervalSeconds).toString());
                }
                this.lastUploadTime = currentTimeMillis;
                for (String str : this.categories) {
                    uploadCategory(str, resolveCategory(str), this.pendingThreshold);
                }
            }
        }
    }

    private boolean sendBatch(String str, JSONArray jSONArray, JSONArray jSONArray2, long j, boolean z) {
        return doUpload(str, jSONArray, jSONArray2, j, z);
    }

    private long pendingCount() {
        Iterator it = this.stores.iterator();
        if (it == null) {
            return 0;
        }
        long j = 0;
        while (it.hasNext()) {
            RecordStore store = (RecordStore) it.next();
            if (store != null) {
                j += store.getCachedCount();
            }
        }
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.info(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(j)));
        }
        return j;
    }

    private void uploadCategory(String str, List<String> list, int i) {
        List records;
        if (this.stores == null) {
            records = Collections.emptyList();
        } else {
            List linkedList = new LinkedList();
            Iterator it = this.stores.iterator();
            if (it == null) {
                records = Collections.emptyList();
            } else {
                int i2 = i;
                while (it.hasNext()) {
                    RecordStore store = (RecordStore) it.next();
                    if (store != null) {
                        List found = store.queryIn(list, i2);
                        if (!CollectionUtils.isEmpty(found)) {
                            linkedList.addAll(found);
                            if (linkedList.size() >= i) {
                                break;
                            }
                            i2 = i - linkedList.size();
                        } else {
                            continue;
                        }
                    }
                }
                records = linkedList;
            }
        }
        if (!CollectionUtils.isEmpty(records)) {
            if (FeatureFlags.isBackgroundOrPaused()) {
                DebugDumper.dumpRecords(records);
            }
            if ((Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory()) + Runtime.getRuntime().freeMemory() < this.memoryThresholdBytes) {
                NetworkState.Builder builder = new NetworkState.Builder();
                builder.type = 2;
                builder.maxBytes = 512000L;
                NetworkState build = builder.build();
                if (this.networkInfo.type == 0 && build.type == 0) {
                    this.currentIntervalSeconds = this.idleIntervalSeconds;
                    ThreadPool.scheduleDelayed(ThreadPool.DEFAULT_INTERVAL_MS);
                }
                this.networkInfo = build;
            }
            try {
                JSONArray jSONArray = new JSONArray();
                JSONArray jSONArray2 = new JSONArray();
                List<MonitorLog> linkedList = new LinkedList<>();
                Iterator it2 = records.iterator();
                long batchId = -1L;
                long payloadSize = 0L;
                boolean stopped = false;
                while (it2.hasNext()) {
                    MonitorLog eventItem = (MonitorLog) it2.next();
                    if (batchId == -1L) {
                        batchId = eventItem.versionId;
                    } else if (eventItem.versionId != batchId) {
                        if (sendBatch(str, jSONArray, jSONArray2, batchId, false)) {
                            removeReported(linkedList);
                            payloadSize = 0L;
                        }
                        linkedList.clear();
                        batchId = eventItem.versionId;
                        jSONArray = new JSONArray();
                        jSONArray2 = new JSONArray();
                    }
                    long timestamp = eventItem.timestamp;
                    String type = eventItem.type;
                    linkedList.add(eventItem);
                    try {
                        JSONObject jSONObject = new JSONObject(String.valueOf(eventItem.data));
                        if (type.equals(StringDecoder.decode(""))) {
                            jSONArray2.put(jSONObject);
                        } else if (type.equals(StringDecoder.decode(""))) {
                            if (eventItem.logType != null && StringDecoder.decode("").equals(eventItem.logType)) {
                                JSONArray findArray = JsonArrayUtils.findArray(jSONObject);
                                if (findArray != null) {
                                    for (int k = 0; k < findArray.length(); k++) {
                                        Object obj = findArray.get(k);
                                        if (obj instanceof JSONObject) {
                                            JSONObject jSONObject2 = (JSONObject) obj;
                                            jSONObject2.put(StringDecoder.decode(""), timestamp);
                                            jSONObject2.put(StringDecoder.decode(""), System.currentTimeMillis());
                                            jSONArray.put(jSONObject2);
                                        }
                                    }
                                }
                            } else {
                                jSONObject.put(StringDecoder.decode(""), timestamp);
                                jSONObject.put(StringDecoder.decode(""), System.currentTimeMillis());
                                jSONArray.put(jSONObject);
                            }
                        } else {
                            jSONObject.put(StringDecoder.decode(""), timestamp);
                            jSONObject.put(StringDecoder.decode(""), System.currentTimeMillis());
                            jSONArray.put(jSONObject);
                        }
                        // In the size-limited modes a batch is sent as soon as its payload exceeds the cap
                        if (hasNetwork()) {
                            payloadSize += (long) g.qishi(jSONObject);
                            if (payloadSize > this.maxPayloadBytes && sendBatch(str, jSONArray, jSONArray2, batchId, false)) {
                                removeReported(linkedList);
                                if (this.networkInfo.type == 1) {
                                    stopped = true;
                                    break;
                                }
                                payloadSize = 0L;
                                linkedList.clear();
                                jSONArray = new JSONArray();
                                jSONArray2 = new JSONArray();
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                if (!stopped && sendBatch(str, jSONArray, jSONArray2, batchId, false)) {
                    removeReported(linkedList);
                }
                if (hasNetwork()) {
                    if (((long) (linkedList.size() * 2)) < this.pendingTotal) {
                        this.currentIntervalSeconds = Math.max(this.currentIntervalSeconds / 2, 30);
                        ThreadPool.scheduleDelayed(this.backoffMillis);
                        return;
                    }
                    this.currentIntervalSeconds = this.idleIntervalSeconds;
                    ThreadPool.scheduleDelayed(ThreadPool.DEFAULT_INTERVAL_MS);
                }
            } catch (Throwable th) {
            }
        }
    }

    private boolean doUpload(String str, JSONArray jSONArray, JSONArray jSONArray2, long j, boolean z) {
        try {
            JSONArray wrapEvents = wrapEvents(str, jSONArray);
            JSONArray wrapEvents2 = wrapEvents(str, jSONArray2);
            JSONObject jSONObject = new JSONObject();
            if (g.laoying(wrapEvents)) {
                jSONObject.put(StringDecoder.decode(""), wrapEvents);
            }
            if (g.laoying(wrapEvents2)) {
                jSONObject.put(StringDecoder.decode(""), wrapEvents2);
            }
            if (g.kaituozhe(jSONObject)) {
                return false;
            }
            if (FeatureFlags.getHeaderJson() != null) {
                try {
                    JSONObject headerJson = FeatureFlags.getHeaderJson();
                    if (headerJson != null && TextUtils.isEmpty(headerJson.optString(StringDecoder.decode("")))) {
                        String value = FeatureFlags.getCommonParams() != null ? FeatureFlags.getCommonParams().getDeviceId() : "";
                        if (!TextUtils.isEmpty(value)) {
                            headerJson.put(StringDecoder.decode(""), value);
                        }
                    }
                    DeviceInfo.putDeviceInfo(headerJson);
                } catch (Throwable th) {
                }
                JSONObject build = ExtraInfoBuilder.build(new JSONObject(FeatureFlags.getHeaderJson().toString()), com.bytedance.frameworks.core.apm.a.a.a().a(j));
                build.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
                build.put(StringDecoder.decode(""), z ? 1 : 0);
                if (FeatureFlags.getCommonParams() != null) {
                    build.put(StringDecoder.decode(""), "");
                    build.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getInstallId());
                    build.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getVersionName());
                    build.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getUpdateVersion());
                    build.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getDeviceModel());
                    build.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getDeviceId());
                }
                build.put(StringDecoder.decode(""), this.networkInfo.type);
                jSONObject.put(StringDecoder.decode(""), build);
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.log(EncodedKeys.encodedKey01, StringDecoder.decode(""), jSONObject.toString());
                    DebugDumper.dumpPayload(jSONObject);
                }
                return EventDispatcher5.dispatch(str, jSONObject.toString());
            }
        } catch (Throwable th2) {
        }
        return false;
    }

    private static List<String> parseHosts(JSONArray jSONArray) {
        if (jSONArray != null) {
            try {
                if (jSONArray.length() > 0) {
                    List<String> arrayList = new ArrayList<>(2);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        String host;
                        try {
                            host = new URL(jSONArray.getString(i)).getHost();
                        } catch (MalformedURLException e) {
                            continue;
                        }
                        if (!(TextUtils.isEmpty(host) || host.indexOf('.') <= 0)) {
                            arrayList.add(host);
                        }
                    }
                    return arrayList;
                }
            } catch (JSONException e2) {
                return Collections.emptyList();
            }
        }
        return Collections.emptyList();
    }

    @Override
    public final void onTick(long j) {
        if (this.idleTimeoutMillis > 0) {
            if (j - this.pauseTimeMillis > this.idleTimeoutMillis) {
                this.paused = false;
                SessionState2.getInstance().paused = false;
                setActive(true, 0L);
            }
        }
        tryUpload(false);
    }

    @Override
    public final void onInit() {
        EventDispatcher5.register(this);
        this.primaryBuffer = new EventBuffer(StringDecoder.decode(""));
        this.secondaryBuffer = new EventBuffer(StringDecoder.decode(""));
        this.tertiaryBuffer = new EventBuffer(StringDecoder.decode(""));
        EventDispatcher5.attach(StringDecoder.decode(""), this.primaryBuffer);
        EventDispatcher5.attach(StringDecoder.decode(""), this.secondaryBuffer);
        EventDispatcher5.attach(StringDecoder.decode(""), this.tertiaryBuffer);
        ThreadPool.getInstance().register(this);
    }

    @Override
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public final int getMaxBatchSize() {
        return this.maxBatchSize;
    }

    @Override
    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    @Override
    public final boolean isReportEnabled() {
        return this.paused ? this.paused : this.reportEnabled;
    }

    @Override
    public final void onSettingsUpdated(JSONObject jSONObject, boolean z) {
        JSONObject section = g.leiting(jSONObject, StringDecoder.decode(""), StringDecoder.decode(""));
        JSONObject config = section == null ? null : section.optJSONObject(StringDecoder.decode(""));
        if (config != null) {
            List<String> parseHosts = parseHosts(config.optJSONArray(StringDecoder.decode("")));
            if (!CollectionUtils.isEmpty(parseHosts)) {
                this.primaryUrls.clear();
                this.tertiaryUrls.clear();
                for (String str : parseHosts) {
                    this.primaryUrls.add(UrlConstants.urlPrefix + str + StringDecoder.decode(""));
                    this.tertiaryUrls.add(UrlConstants.urlPrefix + str + StringDecoder.decode(""));
                    this.secondaryUrls.add(UrlConstants.urlPrefix + str + StringDecoder.decode(""));
                }
                UploadConfig uploadConfig = new UploadConfig();
                uploadConfig.urls = this.primaryUrls;
                com.bytedance.apm.internal.a.buxingzhe.huren().juejin(uploadConfig);
                try {
                    String host = new URL(this.primaryUrls.get(0)).getHost();
                    HostCache.add(host);
                    ReportUploader.prefetch(host);
                } catch (MalformedURLException e) {
                }
                ConnectionWarmer.warm(this.tertiaryUrls.get(0));
            }
            this.compressEnabled = config.optBoolean(StringDecoder.decode(""), true);
            this.reportEnabled = config.optBoolean(StringDecoder.decode(""), false);
            this.retryCount = config.optInt(StringDecoder.decode(""), 4);
            this.intervalMillis = config.optLong(StringDecoder.decode(""), 600L);
            this.maxBatchSize = config.optInt(StringDecoder.decode(""), 15);
            this.idleIntervalSeconds = config.optInt(StringDecoder.decode(""), 120);
            if (this.idleIntervalSeconds <= 0) {
                this.idleIntervalSeconds = 120;
            }
            this.activeIntervalSeconds = config.optInt(StringDecoder.decode(""), this.idleIntervalSeconds);
            this.currentIntervalSeconds = this.idleIntervalSeconds;
            this.pendingThreshold = config.optInt(StringDecoder.decode(""), 100);
            if (this.pendingThreshold <= 0) {
                this.pendingThreshold = 100;
            }
            this.uploadMode = config.optInt(StringDecoder.decode(""), 1);
            this.memoryThresholdBytes = Math.min(config.optLong(StringDecoder.decode(""), 20480L) * 1024L, 134217728L);
            long maxPayload = config.optLong(StringDecoder.decode(""), -1L) * 1024L;
            this.maxPayloadBytes = maxPayload < 0L ? this.networkInfo.maxBytes : maxPayload;
            this.backoffMillis = config.optLong(StringDecoder.decode(""), ThreadPool.DEFAULT_INTERVAL_MS / 1000L) * 1000L;
        }
    }

    @Override
    public final NetworkResult post(String str, byte[] bArr) {
        if (FeatureFlags.isBackgroundOrPaused() && bArr != null) {
            String str2 = new String(bArr);
            if (!TextUtils.isEmpty(str2)) {
                try {
                    DebugDumper.dumpRequest(new JSONObject(str2), StringDecoder.decode(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        NetworkResult networkResult = new NetworkResult();
        if (bArr == null || bArr.length == 0) {
            return networkResult;
        }
        try {
            RequestData build = new RemoteConfigManager.RequestBuilder(str, bArr).build(this.compressEnabled);
            HttpResponse executeRequest = FeatureFlags.post(build.url, build.body, build.headers);
            if (executeRequest == null) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    DebugDumper.dumpResponse(str, bArr, networkResult.statusCode);
                    try {
                        Logger7.error(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(networkResult.statusCode).toString());
                    } catch (Exception e2) {
                    }
                }
                return networkResult;
            }
            networkResult.statusCode = executeRequest.statusCode;
            if (networkResult.statusCode == 200) {
                JSONObject jSONObject = new JSONObject(new String(executeRequest.body));
                try {
                    String optString = jSONObject.optString(StringDecoder.decode(""));
                    if (!optString.isEmpty()) {
                        jSONObject = new JSONObject(PayloadCodec.decompress(optString.getBytes()));
                    }
                    if (!g.kaituozhe(jSONObject)) {
                        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(""));
                        if (!g.kaituozhe(optJSONObject)) {
                            notifyListeners(optJSONObject);
                        }
                    }
                    networkResult.body = jSONObject;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            } else if (!FeatureFlags.isBackgroundOrPaused()) {
                return networkResult;
            } else {
                DebugDumper.dumpResponse(str, bArr, networkResult.statusCode);
                try {
                    Logger7.error(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(networkResult.statusCode).toString());
                } catch (Exception e3) {
                }
                return networkResult;
            }
        } catch (Throwable th3) {
        }
        if (FeatureFlags.isBackgroundOrPaused()) {
            DebugDumper.dumpResponse(str, bArr, networkResult.statusCode);
            try {
                Logger7.error(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(str).append(StringDecoder.decode("")).append(networkResult.statusCode).append(StringDecoder.decode("")).append(new String(bArr)).toString());
            } catch (Exception e4) {
            }
        }
        return networkResult;
    }

    public final void onRecord(EventRecord2 eventRecord2) {
        if (!com.bytedance.apm.internal.a.buxingzhe.huren().machi) {
            return;
        }
        try {
            long j = eventRecord2.startTime;
            long j2 = eventRecord2.endTime;
            List<String> list = eventRecord2.keys;
            Map<String, List<String>> hashMap = new HashMap<>(2);
            if (CollectionUtils.isEmpty(list)) {
                List<String> categories = this.categories;
                if (categories == null) {
                    return;
                }
                for (String str : categories) {
                    hashMap.put(str, resolveCategory(str));
                }
            } else {
                for (String str2 : list) {
                    String decode;
                    if (secondaryHosts.contains(str2)) {
                        decode = StringDecoder.decode("");
                    } else if (shortKeys.contains(str2)) {
                        decode = StringDecoder.decode("");
                    } else {
                        decode = StringDecoder.decode("");
                    }
                    if (!TextUtils.isEmpty(decode)) {
                        if (hashMap.containsKey(decode)) {
                            List<String> list2 = hashMap.get(decode);
                            if (list2 != null) {
                                list2.add(str2);
                            }
                            hashMap.put(decode, list2);
                        } else {
                            List<String> arrayList = new ArrayList<>(8);
                            arrayList.add(str2);
                            hashMap.put(decode, arrayList);
                        }
                    }
                }
            }
            // offset into the stored records; advanced by a page only when a page could not be sent and removed
            int offset = 0;
            for (Map.Entry<String, List<String>> entry : hashMap.entrySet()) {
                List<String> list3 = entry.getValue();
                String str3 = entry.getKey();
                int count;
                do {
                    List<MonitorLog> queryRecords = queryRecords(j, j2, list3, offset);
                    if (CollectionUtils.isEmpty(queryRecords)) {
                        count = 0;
                    } else {
                        count = queryRecords.size();
                        JSONArray jSONArray = new JSONArray();
                        Iterator it = queryRecords.iterator();
                        List<MonitorLog> batch = new LinkedList<>();
                        long j3 = -1;
                        while (it.hasNext()) {
                            MonitorLog eventItem;
                            try {
                                eventItem = (MonitorLog) it.next();
                                if (j3 == -1) {
                                    j3 = eventItem.versionId;
                                } else if (eventItem.versionId != j3) {
                                    if (sendBatch(str3, jSONArray, null, j3, true)) {
                                        removeReported(batch);
                                    }
                                    batch.clear();
                                    j3 = eventItem.versionId;
                                    jSONArray = new JSONArray();
                                }
                            } catch (Exception e) {
                                continue;
                            }
                            try {
                                batch.add(eventItem);
                                jSONArray.put(new JSONObject(String.valueOf(eventItem.data)));
                            } catch (Exception e) {
                            }
                        }
                        boolean sent = sendBatch(str3, jSONArray, null, j3, true);
                        int i3 = 1;
                        if (sent && removeReported(batch) > 0) {
                            i3 = 0;
                        }
                        if (i3 != 0) {
                            offset += 400;
                        }
                    }
                } while (count == 400);
            }
        } catch (Throwable th) {
        }
    }

    public final void setActive(boolean z, long j) {
        this.active = z;
        if (!z) {
            this.paused = true;
            this.pauseTimeMillis = System.currentTimeMillis();
            this.idleTimeoutMillis = j;
        }
    }

    @Override
    public final List<String> getUrls(String str) {
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, StringDecoder.decode(""))) {
            if (TextUtils.equals(str, StringDecoder.decode(""))) {
                return this.tertiaryUrls;
            }
            if (TextUtils.equals(str, StringDecoder.decode(""))) {
                return this.secondaryUrls;
            }
            return Collections.emptyList();
        }
        return this.primaryUrls;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentIntervalSeconds = this.activeIntervalSeconds;
        ThreadPool.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                EventUploader2.flushNow(EventUploader2.this);
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.currentIntervalSeconds = this.idleIntervalSeconds;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public static final class InstanceHolder {
        private static final EventUploader2 INSTANCE = new EventUploader2((byte) 0);

        public static EventUploader2 get() {
            return INSTANCE;
        }
    }
}
