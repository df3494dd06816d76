/*
 * Holds one performance sample, either memory and CPU bounds or a list of named values, plus a
 * category, a label and an optional profile, and renders it as JSON. buildHeaderInfo carries the
 * measured values, buildBaseInfo carries process and category data, and toJson starts from the
 * common JSON given by AppContext and adds the enabled flag and the profile fields. Each builder
 * catches any Throwable, logs its message and returns null, so a caller gets either a complete
 * object or null. isValid accepts every instance.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.apm.common.utility.NetworkUtils;
import com.bytedance.apm6.ee.cc.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventPayload extends JsonPayload3 {
    /**
     * -1 means not set. The values stay -1 when the list constructor is used, so the header then
     * carries no memory or CPU fields.
     */
    private double memMin = -1, memMax = -1;
    private double cpuMin = -1, cpuMax = -1;
    /**
     * Set only by the list constructor. It is null otherwise, which skips the extra block in
     * buildHeaderInfo.
     */
    private List<Pair2<String, Double>> entries;
    private a.a_2 category;
    private String label;
    private boolean enabled = true;
    private Profile.Settings profile;
    /**
     * Written only inside the profile block of toJson.
     */
    public boolean sampled = true;
    public String typeName = StringDecoder.decode("");

    public EventPayload(a.a_2 category, String label, double memMin, double memMax, double cpuMin, double cpuMax, @Nullable Profile.Settings profile) {
        this.category = category;
        this.label = label;
        this.memMin = memMin;
        this.memMax = memMax;
        this.cpuMin = cpuMin;
        this.cpuMax = cpuMax;
        this.profile = profile;
    }

    public EventPayload(a.a_2 category, String label, List<Pair2<String, Double>> ext, Profile.Settings profile) {
        // Copied so that later changes to the caller's list do not alter this payload. A null list
        // throws here.
        this.entries = new ArrayList<>(ext);
        this.category = category;
        this.label = label;
        this.profile = profile;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final JSONObject buildHeaderInfo() {
        try {
            JSONObject data = new JSONObject();

            // Both bounds must be above -1. For example, memMin 0 with memMax -1 writes neither
            // key.
            if (memMin > -1 && memMax > -1) {
                data.put(StringDecoder.decode(""), memMin);
                data.put(StringDecoder.decode(""), memMax);
            }
            if (cpuMin > -1 && cpuMax > -1) {
                data.put(StringDecoder.decode(""), cpuMin);
                data.put(StringDecoder.decode(""), cpuMax);
            }
            if (entries != null && !entries.isEmpty()) {
                JSONObject ext = new JSONObject();
                for (Pair2<String, Double> pair : entries) {
                    // Skips null pairs, null or empty names, null values and negative values. A
                    // value of 0.0 is kept.
                    if (pair != null && pair.first != null && !pair.first.isEmpty() && pair.second != null && !(pair.second < 0)) {
                        ext.put(pair.first, pair.second);
                    }
                }
                // Added even when every pair was filtered out, in which case it is an empty
                // object.
                data.put(StringDecoder.decode(""), ext);
            }

            return data;
        } catch (Throwable throwable) {
            Log.e(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(throwable.getLocalizedMessage()).toString());
        }
        return null;
    }

    @Override
    public final String getTypeName() {
        return typeName;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject data = AppContext.getInstance().getCommonJson();
            // enabled is always written, while the profile fields are written only when a profile
            // was given.
            data.put(StringDecoder.decode(""), enabled);

            if (profile != null) {
                data.put(StringDecoder.decode(""), NetworkUtils.qishi(FeatureFlags.getContext()));
                data.put(StringDecoder.decode(""), profile.profileId);
                data.put(StringDecoder.decode(""), profile.profileName);
                data.put(StringDecoder.decode(""), profile.profileKind);
                data.put(StringDecoder.decode(""), profile.profileScore);
                data.put(StringDecoder.decode(""), profile.profileTag);
                // Cast to double, so the count is stored as a Double value.
                data.put(StringDecoder.decode(""), (double) profile.profileCount);
                data.put(StringDecoder.decode(""), sampled);
            }
            return data;
        } catch (Throwable throwable) {
            Log.e(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(throwable.getLocalizedMessage()).toString());
        }
        return null;
    }

    @Override
    public final JSONObject buildBaseInfo() {
        try {
            JSONObject data = new JSONObject();

            data.put(StringDecoder.decode(""), FeatureFlags.getProcessName());
            data.put(StringDecoder.decode(""), FeatureFlags.isMainProcess());
            data.put(StringDecoder.decode(""), label);
            // Constants a, c and b each add one fixed value, and any other constant adds nothing.
            // A null category throws here, and the catch turns that into a null result.
            switch (category) {
                case a:
                    data.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
                case c:
                    data.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
                case b:
                    data.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
                default:
                    break;
            }
            return data;
        } catch (Throwable throwable) {
            Log.e(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(throwable.getLocalizedMessage()).toString());
        }
        return null;
    }
}
