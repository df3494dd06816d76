package unnamed;

/** Passes only when the app log is enabled and its init config has bit 8 set in the auto-track event type. */
public final class AutoTrackEventFilter implements NameHelper.Filter {

  @Override public boolean accept(AppLogImpl appLog) {
    return appLog.isEnabled()
        && appLog.getInitConfig() != null
        && FlagUtils.hasFlag(
        appLog.getInitConfig().getAutoTrackEventType(),
        8);
  }
}
