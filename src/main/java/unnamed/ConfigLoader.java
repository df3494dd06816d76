package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/** Asks the ad server for the ad configuration. */
public final class ConfigLoader extends BaseApiClient {

    private static ConfigLoader instance;

    private ConfigLoader(Context context) {
        super(context);
    }

    public static synchronized ConfigLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigLoader(context);
        }
        return instance;
    }

    @Override
    public String getServicePath() {
        return "";
    }

    /** The callback hears the parsed configuration, or why none came. */
    public void loadConfig(ResponseCallback<AdConfig> callback) {
        newRequest().url(resolveUrl("")).onSuccess(response -> {
            AdConfig cfg;
            try {
                cfg = JSON.parseObject(response, AdConfig.class);
            } catch (RuntimeException e) {
                callback.onFail(e.getMessage());
                return;
            }
            if (cfg == null) {
                callback.onFail("empty config");
            } else {
                callback.onSuccess(cfg);
            }
        }).onFailure(error -> callback.onFail(error.getMessage())).build().submit();
    }
}
