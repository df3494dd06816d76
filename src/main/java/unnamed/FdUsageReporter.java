package unnamed;

import com.bytedance.services.apm.api.IFdCheck;

import java.io.File;

import org.json.JSONObject;

public final class FdUsageReporter extends EventDispatcher2 {

    private int maxFdCount = 800;
    private long intervalMs = 10 * 60 * 1000;


    public FdUsageReporter() {
        typeName = StringDecoder.decode("");
    }

    @Override
    public final void applyConfig(JSONObject config) {
        super.applyConfig(config);
        // 超过该数目会记录 fd list
        maxFdCount = config.optInt(StringDecoder.decode(""), 800);
        // 配置单位为分钟
        intervalMs = config.optLong(StringDecoder.decode(""), 10) * 60 * 1000;

    }

    @Override
    public final long getIntervalMillis() {
        return intervalMs;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    private static IFdCheck fdCheck;

    @Override
    public final void collect() {
        super.collect();
        if (System.currentTimeMillis() - FeatureFlags.getLaunchTime() > 20 * 60 * 1000) {
            int pid = android.os.Process.myPid();
            int fdCount = 0;
            try {
                fdCount = new File(StringDecoder.decode("") + pid + StringDecoder.decode("")).listFiles().length;
            } catch (Throwable ignored) {
            }
            if (fdCount == 0) {
                return;
            }
            if (0 < fdCount && fdCount < maxFdCount) {
                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(""), fdCount);
                    json.put(StringDecoder.decode(""), FeatureFlags.isMainProcess());
                    json.put(StringDecoder.decode(""), FeatureFlags.getProcessName());
                    dispatch(new EventRecord(StringDecoder.decode(""), json));
                } catch (Exception ignored) {

                }
            } else {
                if (fdCheck == null) {
                    fdCheck = ServiceRegistry.getService(IFdCheck.class);
                }
                if (fdCheck != null) {
                    try {
                        String list = CollectionUtils.join(fdCheck.getFdList(), "\n");
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(""), fdCount);
                        json.put(StringDecoder.decode(""), list);
                        json.put(StringDecoder.decode(""), FeatureFlags.isMainProcess());
                        json.put(StringDecoder.decode(""), FeatureFlags.getProcessName());
                        dispatch(new EventRecord(StringDecoder.decode(""), json));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
