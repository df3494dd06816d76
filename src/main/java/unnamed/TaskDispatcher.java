package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.yao.guang.support.debug.check.CheckAdType;
import com.yao.guang.support.debug.check.VersionAccessError;

import java.util.Arrays;
import java.util.List;

public class TaskDispatcher extends BaseChecker {
    private final List<CheckAdType>  adTypes;

    public TaskDispatcher(BaseChecker next) {
        super(next);
        adTypes = Arrays.asList(CheckAdType.values());
    }

    @Override public void report(Context ctx) {
        StringBuilder missing = new StringBuilder();
        for (CheckAdType type : adTypes) {
            AdSourceRegistry.AdSourceInfo info = findSourceInfo(type.getAdSourceName());
            String name = type.getName() + StringDecoder.decode("");
            if (info == null) {
                logMissing(name);
                missing.append(StringDecoder.decode("")).append(name).append(',');
            } else {
                logVersion(name, info.getSdkVersion());
            }
        }
        if (TextUtils.isEmpty(missing)) {
            showResult(StringDecoder.decode(""), 100, StringDecoder.decode(""));
        } else {
            showResult(StringDecoder.decode(""), -1, missing.substring(0, missing.length() - 1));
        }
    }

    @Override public boolean checkCatch(Context ctx) {
        for (CheckAdType type : adTypes) {
            AdSourceRegistry.AdSourceInfo info = findSourceInfo(type.getAdSourceName());
            if (info != null && info.versionCode < type.getMinVersionCode()) {
                String msg = StringDecoder.decode("") + type.getName() + StringDecoder.decode("") + type.getVersion();
                for (int i = 0; i < 10; i++) {
                    Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
                }
                MainThreadPoster.postDelayed(new DeferredTask(msg), 10000);
                return true;
            }
        }
        return false;
    }

    public static void dispatch(String msg) {
        throwVersionError(msg);
    }

    public static void throwVersionError(String msg) {
        throw new VersionAccessError(msg);
    }

    @Override public String getDescription() {
        return null;
    }
}
