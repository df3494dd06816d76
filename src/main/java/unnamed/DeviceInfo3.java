package unnamed;

/** The common parameters that the app hands to the monitoring core. */
public interface DeviceInfo3 {
    String getDeviceId();

    String getInstallId();

    String toJsonString();
}
