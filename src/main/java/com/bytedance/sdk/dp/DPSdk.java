package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.adcache.AdLoaderFactory;
import com.bytedance.sdk.dp.proguard.adcache.AdManager;
import com.bytedance.sdk.dp.proguard.common.CrashHandler;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.http.Interceptor2;
import com.bytedance.sdk.dp.proguard.impl.DPWidgetFactoryImpl;
import com.bytedance.sdk.dp.proguard.impl.TaskGroup;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.oaid.OaidReporter;
import com.bytedance.sdk.dp.proguard.request.PartnerInterceptor;
import com.bytedance.sdk.dp.proguard.service.StatusService;
import com.bytedance.sdk.dp.settings.DPGlobalSettings;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The content SDK's entry: init once with the host's context, then start (device id and token/config).
 */
public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static boolean sCrashHandlerInstalled;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();

    private DPSdk() {
    }

    /**
     * @param appId  the host's key at the content server, sent as the app id
     * @param config how the host starts the SDK
     */
    public static void init(Context context, String appId, DPSdkConfig config) {
        InnerManager.setContext(context);
        DevInfo.sAppId = appId == null ? "" : appId;
        DevInfo.sIsDebug = config != null && config.isDebug();
        ServiceManager.getInstance().register(StatusService.class, () -> DPGlobalSettings.getInstance().getHasInitSuccess());
        ServiceManager.getInstance().register(FeatureConfig.class, () -> ConfigManager.getInstance().isFeatureEnabled());
        List<Interceptor2> interceptors = new ArrayList<>();
        interceptors.add(PartnerInterceptor.create(DevInfo.sPartner));
        NetworkClient.getInstance().buildClient(interceptors);
        if (!sCrashHandlerInstalled) {
            sCrashHandlerInstalled = true;
            CrashHandler.install();
        }
        OaidReporter.init();
    }

    /** Creates the content widgets (the draw feed, banner, inner push). */
    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static void start(StartListener listener) {
        AdManager.setLoaderFactory(new AdLoaderFactory());
        new TaskGroup(listener).start();
    }
}
