package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's common parameters, from the device and the app: the device id, no install id, the app's versions. */
public final class DefaultCommonParams implements DeviceInfo3 {
    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }

    @Override
    public String getInstallId() {
        return "";
    }

    @Override
    public String toJsonString() {
        try {
            return new JSONObject().put("deviceId", getDeviceId()).put("installId", getInstallId())
                    .put("versionName", getVersionName()).put("updateVersion", getUpdateVersion())
                    .put("buildVersion", getBuildVersion()).put("releaseBuild", getReleaseBuild())
                    .put("deviceModel", getDeviceModel()).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
