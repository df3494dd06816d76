package unnamed;

/** Names of the device's traffic report: the metric that traffic without a name of its own counts under. */
public final class DeviceReport {
    public static final String defaultName = StringDecoder.decode("");
}
