package com.bytedance.sdk.djx.proguard.stats;

import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DramaInfo;

/** The SDK's own unlock of a drama when the host is not asked: one episode by a reward ad. */
public class UnlockInfoBuilder {
    public static DJXDramaUnlockInfo build(DramaInfo drama) {
        return new DJXDramaUnlockInfo(drama.id, 1, DJXDramaUnlockMethod.METHOD_AD, false, false, null);
    }
}
