package unnamed;

import java.util.List;

import org.json.JSONObject;

/** What a log upload sends: the header's value, the common parameters, the device, the log files and the header. */
public final class UploadParams {
    public String header;
    public String common;
    public String device;
    public List<String> files;
    public JSONObject headerJson;
}
