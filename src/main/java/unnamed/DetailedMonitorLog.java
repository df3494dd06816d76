package unnamed;

/** A monitor record with its upload state: status, priority, expiry, retries and sequence. */
public class DetailedMonitorLog extends MonitorLog {
    public int status;
    public int priority;
    public long expireTime;
    public int retryCount;
    public long sequenceId;

    public DetailedMonitorLog(long id, String type, long timestamp, Object data) {
        super(id, type, timestamp, data);
    }
}
