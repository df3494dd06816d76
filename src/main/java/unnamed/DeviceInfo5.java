package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.apm.util.g;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo5{
    private DeviceInfo5() {
        final ArrayList arrayList = new ArrayList(20);
        arrayList.add(new FirstStageHandler());
        arrayList.add(new SecondStageHandler());
        arrayList.add(new CallbackStageHandler());
        arrayList.add(new FourthStageHandler());
        arrayList.add(new FifthStageHandler());
        arrayList.add(new DataSourceStageHandler());
        arrayList.add(new LastStageHandler());
        this.processors = Collections.unmodifiableList(arrayList);

        // Apply values that were set before the instance existed
        DataSource pendingDataSource = DeviceInfo5.pendingDataSource;
        if (pendingDataSource != null) {
            applyDataSource(pendingDataSource);
            DeviceInfo5.pendingDataSource = null;
        }

        HandlerCallback pendingCallback = DeviceInfo5.pendingCallback;
        if (pendingCallback != null) {
            applyCallback(pendingCallback);
            DeviceInfo5.pendingCallback = null;
        }

        // Point the store at its directory under the app files dir
        CacheStore.SingletonHolder.getInstance().cacheDir = new File(FeatureFlags.getAppContext().getFilesDir(), StringDecoder.decode(""));

        // Initialize headers
        this.headers = FeatureFlags.getHeaderMap() != null ? FeatureFlags.getHeaderMap() : new HashMap<>();
    }

    private static volatile String tag = "";

    private volatile WeakReference<Object> listenerRef = null;
    private static volatile String channel = "";

    private static volatile boolean initialized = false;
    private static volatile DeviceInfo5 instance;

    private long lastSyncTime;

    public volatile Map<String, String> headers = new HashMap<>();

    private List<RequestHandler> processors;

    public static void setChannel(String s) {
        channel = s;
    }

    public static void init(Context context) {
        initialized = true;
        appContext = context.getApplicationContext();
        getInstance(); // Ensure instance is created

        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    private static volatile String sessionId = "";

    private static volatile Context appContext;

    private Vector pending = new Vector(10);
    public void submitUrl(String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UploadRequest request = UploadRequest.create(url);
                DeviceInfo5.dispatch(DeviceInfo5.this, request);
            }
        });
    }

    public static DeviceInfo5 getInstance() {
        if (instance == null) {
            synchronized(DeviceInfo5.class) {
                if (instance == null) {
                    if (!initialized) {
                        throw new RuntimeException(StringDecoder.decode(""));
                    }
                    instance = new DeviceInfo5();
                }
            }
        }
        return instance;
    }

    private static DataSource pendingDataSource;
    public static void setDataSource(DataSource source) {
        if (initialized) {
            getInstance().applyDataSource(source);
        } else {
            pendingDataSource = source; // Kept until the instance is created
        }
    }

    public static void setSessionId(String sessionId) {
        DeviceInfo5.sessionId = sessionId;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private static HandlerCallback pendingCallback;

    private void applyCallback(HandlerCallback callback) {
        if (callback != null) {
            for (RequestHandler processor : processors) {
                if (processor instanceof CallbackStageHandler) {
                    CallbackStageHandler handler = (CallbackStageHandler) processor;
                    handler.callback = callback;
                    break; // Found the one we want, stop searching
                }
            }
        }
    }

    public static void dispatch(DeviceInfo5 service, UploadRequest request) {
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + request);
        }

        if (request == null) {
            return;
        }

        if (service.listenerRef != null) {
            service.listenerRef.get();
        }

        // Pass through processor chain - stop at first successful processor
        for (RequestHandler processor : service.processors) {
            boolean processed = processor.handle(request);
            if (processed) {
                break; // Stop processing after first success
            }
        }
    }

    public static String getTag() {
        return tag;
    }

    private void applyDataSource(DataSource source) {
        if (source != null) {
            for (RequestHandler processor : processors) {
                if (processor instanceof DataSourceStageHandler) {
                    DataSourceStageHandler k = (DataSourceStageHandler) processor;
                    k.dataSource = source;
                    break; // Found the one we want, stop searching
                }
            }
        }
    }

    private static String cachedHost;

    public static String getChannel() {
        return channel;
    }

    // Get all URLs
    private static volatile String[] urls;
    public static String[] getUrls() {
        return urls;
    }

    private final ExecutorService executor;
    {
        this.executor = (ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public final void refresh() {
        cachedHost = HostCache.host;
        long timestamp = System.currentTimeMillis();

        if (FeatureFlags.isUploadEnabled()) {
            if (!FeatureFlags.isBackgroundOrPaused()) {
                // Throttle refreshes to one per two minutes
                if (timestamp - this.lastSyncTime < 120000) {
                    Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
            }

            this.lastSyncTime = timestamp;

            try {
                String url = UrlConstants.baseUrl + cachedHost + StringDecoder.decode("");
                url = UrlParams.append(url, FeatureFlags.getHeaderMap());

                // Prepare request headers
                Map<String , String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                headers.put(StringDecoder.decode(""), StringDecoder.decode(""));

                // Send request
                HttpResponse response = FeatureFlags.sendRequest(url, BodyEncoder.encode(new JSONObject().toString()), headers);
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + url);
                }

                if (response == null) {
                    Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }

                if (response.statusCode == 200) {
                    // Parse the response
                    JSONObject responseJson = new JSONObject(new String(response.body));

                    if (FeatureFlags.isBackgroundOrPaused()) {
                        Logger2.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(responseJson.toString()).toString());
                    }

                    // Look up the payload key in the response headers
                    Map<String , String> responseHeaders = response.headers;
                    String payloadKey = null;

                    if (responseHeaders != null && !responseHeaders.isEmpty()) {
                        payloadKey = responseHeaders.get(StringDecoder.decode(""));

                        if (TextUtils.isEmpty(payloadKey)) {
                            try {
                                Iterator<Map.Entry<String, String>> iterator = responseHeaders.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, String> entry = iterator.next();
                                    String key = entry.getKey();

                                    if (StringDecoder.decode("").equalsIgnoreCase(key)) {
                                        payloadKey = entry.getValue();
                                        break;
                                    }
                                }
                            } catch (Throwable t) {
                                // Silently ignore header parsing errors
                            }
                        }
                    }

                    // Extract payload
                    String payload = responseJson.optString(StringDecoder.decode(""));

                    if (!payload.isEmpty()) {
                        // Decrypt when a key is present
                        if (!TextUtils.isEmpty(payloadKey)) {
                            String decrypted = PayloadCodec.decrypt(payload.getBytes(), payloadKey);
                            responseJson = new JSONObject(decrypted);
                        } else {
                            // Use payload without decryption
                            responseJson = new JSONObject(new String(payload.getBytes()));
                        }
                    }

                    if (FeatureFlags.isBackgroundOrPaused()) {
                        Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + responseJson);
                    }

                    if (g.kaituozhe(responseJson)) {
                        return;
                    }

                    JSONObject data = responseJson.optJSONObject(StringDecoder.decode(""));
                    if (g.kaituozhe(data)) {
                        return;
                    }

                    // Extract URLs
                    JSONArray urlsArray = data.optJSONArray(StringDecoder.decode(""));
                    if (urlsArray != null) {
                        for (int i = 0; i < urlsArray.length(); i++) {
                            submitUrl(urlsArray.optString(i));
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.e(StringDecoder.decode(""), e, StringDecoder.decode(""));
            }
        } else if (FeatureFlags.isBackgroundOrPaused()) {
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
