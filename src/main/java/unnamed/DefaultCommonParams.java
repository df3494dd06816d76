package unnamed;

/** The common parameters used until the app sets its own: the device id, no install id. */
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
        return "";
    }
}
