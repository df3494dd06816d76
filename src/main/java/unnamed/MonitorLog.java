package unnamed;

/** A monitor record as the record stores keep it: its row id, kind, time and data. */
public class MonitorLog {
    public long id;
    public String type;
    public String logType;
    public long timestamp;
    public long versionId;
    public Object data;
    public boolean sampled;

    public MonitorLog(long id, String type, long timestamp, Object data) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
    }
}
