package unnamed;

import com.alibaba.fastjson.JSON;

/** Writes ad load results for the log. */
public final class ResultFormatter {

    private ResultFormatter() {
    }

    public static String format(AdLoadResult result) {
        return JSON.toJSONString(result);
    }
}
