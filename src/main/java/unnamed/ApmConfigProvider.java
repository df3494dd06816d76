/*
 * Supplies the APM base class with app, device and reporting values, reading most of them on each
 * call from FeatureFlags.getReportInfo() or FeatureFlags.getCommonParams() and falling back to 0
 * or null when that source is null. Nothing is cached; the only stored state is the Context given
 * to the constructor. getJsonCallback links to ApmListenerRegistry: received JSON is handed to
 * ThreadPool and then to every callback in that shared static list. getDeviceInfoJson and
 * getHeaders copy version and model values from the common params into a JSON object or into the
 * report info's header map.
 */
package unnamed;

import android.content.Context;

import com.bytedance.apm.internal.ApmConfigBase;
import com.bytedance.apm.internal.a;
import com.bytedance.services.apm.api.IHttpService;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ApmConfigProvider extends ApmConfigBase {
    /**
     * Set once by the constructor and returned as is by getContext; the constructor does not check
     * it for null.
     */
    public final Context context;

    public ApmConfigProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final int getAppVersionCode() {
        // The report info is fetched again on every call, so a value set later is picked up; with
        // no report info the version code is 0.
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.versionCode;
        }
        return 0;
    }

    @Override
    public final String getDeviceModel() {
        DeviceInfo3 deviceInfo = FeatureFlags.getCommonParams();
        if (deviceInfo != null) {
            return deviceInfo.getDeviceModel();
        }
        return null;
    }

    @Override
    public final long getSessionId() {
        if (FeatureFlags.getReportInfo() != null) {
        }
        return 0L;
    }

    @Override
    public final String getSessionToken() {
        if (FeatureFlags.getReportInfo() != null) {
        }
        return null;
    }

    @Override
    public final String getUdid() {
        // DebugConfig.ensureInitialized runs first on every call, before the device id is read
        // from DeviceUtils.
        DebugConfig.ensureInitialized();
        return DeviceUtils.getDeviceId();
    }

    @Override
    public final String getAppChannel() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.channel;
        }
        return null;
    }

    @Override
    public final ApmSettings getSettings() {
        return ((a.buxingzhe) null).huren().qishi;
    }

    @Override
    public final IHttpService getHttpService() {
        return FeatureFlags.getHttpService();
    }

    @Override
    public final int getAppLaunchCount() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.launchCount;
        }
        return 0;
    }

    @Override
    public final String getAppName() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.appName;
        }
        return null;
    }

    @Override
    public final JsonCallback getJsonCallback() {
        // Each call creates a new callback object, but all of them deliver to the same static
        // listener list.
        return new JsonCallback() {
            @Override
            public final void onData(final JSONObject json) {
                // When FeatureFlags is disabled the data is dropped here, before any task is
                // queued.
                if (!FeatureFlags.isEnabled()) {
                    return;
                }
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        // The static list is read when the task runs, not when onData was called,
                        // so changes made in between count; a null list delivers nothing.
                        List<ApmCallback> list = ApmListenerRegistry.listeners;
                        if (list != null) {
                            for (ApmCallback callback : list) {
                                callback.onData(json);
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    public final int getSessionCount() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            // Reads the same launchCount field as getAppLaunchCount.
            return appConfig.launchCount;
        }
        return 0;
    }

    @Override
    public final String getAppLanguage() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.language;
        }
        return null;
    }

    @Override
    public final ExceptionReporter getExceptionReporter() {
        // The anonymous subclass overrides nothing, and a new instance is made on every call; the
        // same holds for getNetworkReporter.
        return new ExceptionReporter() {
        };
    }

    @Override
    public final NetworkReporter getNetworkReporter() {
        return new NetworkReporter() {
        };
    }

    @Override
    public final String getAppRegion() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.region;
        }
        return null;
    }

    @Override
    public final int getAppFlavor() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            return appConfig.flavor;
        }
        return 0;
    }

    @Override
    public final JSONObject getExtraJson() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            // The report info's own JSONObject is returned; no copy is made here.
            return appConfig.extraJson;
        }
        return null;
    }

    @Override
    public final JSONObject getDeviceInfoJson() {
        // Built fresh on each call; the result is never null, and is empty when there are no
        // common params.
        JSONObject json = new JSONObject();
        try {
            if (FeatureFlags.getCommonParams() != null) {
                // Keys come from StringDecoder.decode; getCommonParams is called again for each
                // put, and the values written, in order, are update version, build version,
                // release build, version name and device model.
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getUpdateVersion());
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getBuildVersion());
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getReleaseBuild());
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getVersionName());
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getDeviceModel());
                return json;
            }
            return json;
        } catch (Exception ignored) {
            return json;
        }
    }

    @Override
    public final Map<String, String> getHeaders() {
        AppConfig appConfig = FeatureFlags.getReportInfo();
        if (appConfig != null) {
            // The header map held by the report info is changed in place and returned, so the two
            // added entries remain in it for later calls.
            Map<String, String> map = appConfig.commonHeaders;
            if (FeatureFlags.getCommonParams() != null) {
                map.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getVersionName());
                map.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().getDeviceModel());
            }
            return map;
        }
        // Without report info the result is null, not an empty map.
        return null;
    }
}
