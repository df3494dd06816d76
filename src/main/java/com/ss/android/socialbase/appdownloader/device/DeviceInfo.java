package com.ss.android.socialbase.appdownloader.device;

import android.os.Build;
import android.text.TextUtils;

import unnamed.StringDecoder;

public class DeviceInfo {

    public static final String DESCRIPTION;

    static {
        StringBuilder sb = new StringBuilder();
        String release = Build.VERSION.RELEASE;
        boolean hasRelease = !TextUtils.isEmpty(release);
        boolean hasBuildId = !TextUtils.isEmpty(Build.ID);
        boolean hasModel = StringDecoder.decode("").equals(Build.VERSION.CODENAME) && !TextUtils.isEmpty(Build.MODEL);
        sb.append(StringDecoder.decode(""));
        if (hasRelease) {
            sb.append(StringDecoder.decode(""));
            sb.append(release);
        }
        sb.append(StringDecoder.decode(""));
        if (hasRelease) {
            sb.append(" ");
            sb.append(release);
        }
        if (hasModel || hasBuildId) {
            sb.append(StringDecoder.decode(""));
            if (hasModel) {
                sb.append(" ");
                sb.append(Build.MODEL);
            }
            if (hasBuildId) {
                sb.append(StringDecoder.decode(""));
                sb.append(Build.ID);
            }
        }
        sb.append(StringDecoder.decode(""));
        DESCRIPTION = sb.toString();
    }
}
