package com.bytedance.sdk.dp.core.business.budrama;

import com.bytedance.sdk.dp.DPDrama;

/**
 * The episodes of a drama as the play reports list them: "1,2,...,n" for the first n episodes.
 */
public final class DramaSetHelper {
    private DramaSetHelper() {
    }

    public static String format(DPDrama drama, int count) {
        if (drama == null || count <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            if (i > 1) {
                sb.append(',');
            }
            sb.append(i);
        }
        return sb.toString();
    }
}
