package unnamed;

import android.content.Context;

import com.bytedance.services.slardar.config.IConfigManager;

import org.json.JSONObject;

/**
 * Base of a monitoring module: set going with the app's context, it hears the remote settings (and the upload
 * settings) and, once it registers with the activity service, the app's activities.
 */
public abstract class BaseModule implements ConfigListener, ActivityCallbacks {

    public void onContextReady(Context context) {
    }

    /** Registers the module for the settings, unless it is disabled. */
    public void initModule() {
        IConfigManager manager = ServiceRegistry.get(IConfigManager.class);
        if (!isDisabled() && manager != null) {
            manager.registerConfigListener(this);
        }
    }

    public boolean isDisabled() {
        return false;
    }

    @Override
    public void onSettingsUpdated(JSONObject settings, boolean fromCache) {
        if (settings != null) {
            onConfigUpdate(settings, fromCache);
        }
    }

    public void onConfigUpdate(JSONObject config, boolean fromCache) {
    }

    public void onUploadConfig(UploadConfig uploadConfig) {
    }
}
