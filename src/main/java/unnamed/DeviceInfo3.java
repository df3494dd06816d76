package unnamed;

/** The common parameters that the app hands to the monitoring core. */
public interface DeviceInfo3 {
    String getDeviceId();

    String getInstallId();

    String toJsonString();

    default String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    default String getVersionName() {
        return AppConfig.getAppVersion();
    }

    default int getUpdateVersion() {
        return AppConfig.get().updateVersionCode;
    }

    default int getBuildVersion() {
        return AppConfig.get().versionCode;
    }

    default String getReleaseBuild() {
        return AppConfig.get().releaseBuild;
    }
}
