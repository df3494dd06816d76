package unnamed;

/** A monitor that the OOM module holds back until it is set going (OomMonitorModule.pendingMonitor). */
public final class OomMonitor {
}
