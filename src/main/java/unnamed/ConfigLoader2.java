package unnamed;

import com.bytedance.apm.ll.dd.ee.b;

import org.json.JSONObject;

public final class ConfigLoader2 implements ConfigProvider3 {

    private TrackSettings config;

    public ConfigLoader2() {
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        ConfigLoader.getInstance().refresh();
        ConfigLoader.getInstance().addCallback(new ConfigCallback() {
            @Override
            public final void onConfig(JSONObject object) {
                applyConfig(ConfigLoader2.this, object);
            }
        });
    }

    public static void applyConfig(ConfigLoader2 loader, JSONObject object) {
        JSONObject section = object.optJSONObject(StringDecoder.decode(""));
        if (section == null) {
            return;
        }
        JSONObject settings = section.optJSONObject(StringDecoder.decode(""));
        if (settings != null) {
            if (FeatureFlags.isBackgroundOrPaused()) {
                Logger7.log(StringDecoder.decode(""), StringDecoder.decode("") + settings);
            }
            TrackSettings trackSettings = new TrackSettings();
            trackSettings.rawConfig = settings;
            trackSettings.enabled = settings.optInt(StringDecoder.decode(""), 0) == 1;
            trackSettings.secondaryEnabled = settings.optInt(StringDecoder.decode(""), 0) == 1;
            trackSettings.tertiaryEnabled = settings.optInt(StringDecoder.decode(""), 0) == 1;
            if (trackSettings.enabled) {
                trackSettings.sampleInterval = (long) settings.optInt(StringDecoder.decode(""), 500) * b.c.a();
                trackSettings.reportInterval = settings.optInt(StringDecoder.decode(""), 500) * b.c.a();
                trackSettings.limit = settings.optInt(StringDecoder.decode(""), 200);
                trackSettings.durationThreshold = settings.optDouble(StringDecoder.decode(""), 10.0d) * b.c.a();
                trackSettings.longDurationThreshold = settings.optDouble(StringDecoder.decode(""), 100.0d) * b.b.a();
            }
            trackSettings.checkPeriod = settings.optLong(StringDecoder.decode(""), 1L) * b.b.a();
            loader.config = trackSettings;
            ConfigLoaderType.Holder.get().update(loader.config);
        }
    }

    @Override
    public final TrackSettings getConfig() {
        return this.config;
    }
}
