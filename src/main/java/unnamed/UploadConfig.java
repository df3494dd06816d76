package unnamed;

import java.util.List;

/** The upload settings that the monitoring modules are handed: the report servers' URLs. */
public final class UploadConfig {
    public List<String> urls;
}
