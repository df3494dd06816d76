/*
 * Holds the report settings, adds context fields to each event's extra JSON when it is added, and
 * decides in process whether to forward the event through reportEvent. onSettingsUpdated writes
 * the flags, the mode and the mode's key and pattern lists into instance fields that process later
 * reads. accept rejects events whose data is null or empty before they reach process. process
 * filters by the enabled flag, the network state and the mode, then merges extra into the event
 * JSON. It then notifies listeners for one event name and reports the event when the level rules
 * allow.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportFilter extends EventHandler {
    private static boolean timestampEnabled;
    /**
     * Age limit in milliseconds (30 seconds) for AppConfig's timestamp to still be attached to new
     * events.
     */
    private static long timeoutMillis = 30000L;
    private String mode;
    private List<String> includedKeys;
    private boolean configured;
    public boolean enabled;
    private String configJson;
    /**
     * Filled only in the third mode, where data matching these keys or patterns is dropped.
     */
    private volatile List<String> keys;
    private boolean forceReport;
    private List<Pattern> includePatterns;
    public boolean alwaysReport;
    private List<Pattern> patterns;
    private List<String> excludedKeys;
    private boolean skipNetworkCheck;
    private boolean sendOnStart = true;
    private boolean sendOnResume = true;
    private boolean sendOnError = false;
    /**
     * addListener keeps nulls and duplicates out of this list.
     */
    private final List<EventListener2> listeners = new LinkedList<>();

    /**
     * The holder idiom creates INSTANCE when Holder is first loaded, so every caller gets the same
     * object.
     */
    public static ReportFilter getInstance() {
        return Holder.getInstance();
    }

    @Override
    public final void onSettingsUpdated(JSONObject config, boolean b) {
        // If either nested object is missing, the method returns and every earlier setting stays
        // as it was.
        JSONObject controllerConfig = JsonUtils.optJsonObject(config, StringDecoder.decode(""));
        if (controllerConfig == null) {
            return;
        }

        JSONObject reportConfig = JsonUtils.optJsonObject(controllerConfig, StringDecoder.decode(""));
        if (reportConfig == null) {
            return;
        }

        // Set once the report object exists, even if configJson is empty, which changes how
        // isReportEnabled answers.
        configured = true;
        // optInt gives 0 for a missing key, so each flag is true only for an explicit 1.
        skipNetworkCheck = reportConfig.optInt(StringDecoder.decode("")) == 1;
        enabled = reportConfig.optInt(StringDecoder.decode("")) == 1;
        alwaysReport = reportConfig.optInt(StringDecoder.decode("")) == 1;
        forceReport = reportConfig.optInt(StringDecoder.decode("")) == 1;
        configJson = reportConfig.optString(StringDecoder.decode(""));

        try {
            // A parse failure is swallowed after the flags are already updated, and mode keeps its
            // earlier value.
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject configJsonObj = new JSONObject(configJson);
                mode = configJsonObj.optString(StringDecoder.decode(""), "");
                // The first mode loads no lists, and process lets every event through in it.
                if (StringDecoder.decode("").equals(mode)) {
                    // No special handling
                } else if (StringDecoder.decode("").equals(mode)) {
                    includedKeys = JsonUtils.optStringList(configJsonObj, StringDecoder.decode(""));
                    includePatterns = JsonUtils.optPatternList(configJsonObj, StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(mode)) {
                    keys = JsonUtils.optStringList(configJsonObj, StringDecoder.decode(""));
                    patterns = JsonUtils.optPatternList(configJsonObj, StringDecoder.decode(""));
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public final void onEventAdded(AdPayload payload) {
        // The cast assumes every payload given to this handler is a ReportEvent.
        ReportEvent reportEvent = (ReportEvent) payload;

        try {
            ActivityLifeObserver lifeObserver = ActivityLifeObserver.getInstance();
            // A null observer counts as background, so 0 is stored.
            boolean isForeground = lifeObserver != null && ActivityLifeObserver.getInstance().isForeground();

            // isNull is also true for a missing key, so a value that is already present is never
            // overwritten.
            if (reportEvent.extra.isNull(StringDecoder.decode(""))) {
                reportEvent.extra.put(StringDecoder.decode(""), isForeground ? 1 : 0);
            }

            // Example: a timestamp set 10,000 ms ago passes the default 30,000 ms limit, but one
            // set 40,000 ms ago does not. A timestamp of 0 means it is unset.
            boolean isTimestampValid = timestampEnabled &&
                    AppConfig.getTimestamp() != 0L &&
                    System.currentTimeMillis() - AppConfig.getTimestamp() <= timeoutMillis;

            if (isTimestampValid) {
                try {
                    JSONObject extraObj = new JSONObject();
                    extraObj.put(StringDecoder.decode(""), AppConfig.getTimestamp());
                    reportEvent.extra.put(StringDecoder.decode(""), extraObj);
                } catch (JSONException ignored) {}
            }

            String eventName = reportEvent.name;
            if (reportEvent.extra.isNull(StringDecoder.decode(""))) {
                reportEvent.extra.put(StringDecoder.decode(""), eventName);
            }
        } catch (JSONException ignored) {}
    }

    public final boolean isReportEnabled() {
        // Returns true until settings arrive. After that, enabled and alwaysReport must both be
        // set, so enabled alone gives false.
        return !configured || (enabled && alwaysReport);
    }

    @Override
    public final boolean accept(AdPayload payload) {
        ReportEvent reportEvent = (ReportEvent) payload;
        return reportEvent != null && !TextUtils.isEmpty(reportEvent.data);
    }

    @Override
    public final void process(AdPayload payload) {
        ReportEvent reportEvent = (ReportEvent) payload;

        if (!enabled || JsonUtils.isInList(reportEvent.data, excludedKeys)) {
            return;
        }

        if (!NetworkUtils2.isNetworkAvailable(AppConfig.getContext()) && !skipNetworkCheck) {
            return;
        }

        boolean shouldProcess = true;
        // With a null mode, from a missing or unparsed configJson, no comparison matches and the
        // event is dropped.
        if (!StringDecoder.decode("").equals(mode)) {
            if (StringDecoder.decode("").equals(mode)) {
                shouldProcess = JsonUtils.matchesAny(reportEvent.data, includedKeys, includePatterns);
            } else if (StringDecoder.decode("").equals(mode)) {
                shouldProcess = !JsonUtils.matchesAny(reportEvent.data, keys, patterns);
            } else {
                shouldProcess = false;
            }
        }

        if (shouldProcess) {
            String eventName = reportEvent.name;
            JSONObject eventData = reportEvent.toJsonObject();
            JSONObject extraJson = reportEvent.extra;

            // Extra keys overwrite same-named keys already present in the event JSON.
            if (eventData != null && extraJson != null && extraJson.length() > 0) {
                try {
                    Iterator<String> keys = extraJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        eventData.put(key, extraJson.get(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (eventData != null) {
                boolean shouldReport = false;

                // Level 3 is reported only when alwaysReport is set. For example, level 3 with
                // only forceReport set is not reported, but any other level is.
                if (eventData.optInt(StringDecoder.decode("")) == 3) {
                    shouldReport = alwaysReport;
                } else if (alwaysReport || forceReport) {
                    shouldReport = true;
                }

                // Listeners get the raw data and extra whether or not the event is reported, but
                // only for one event name and when the extra flag is not true.
                if (listeners.size() > 0 &&
                        StringDecoder.decode("").equals(eventName) &&
                        !reportEvent.extra.optBoolean(StringDecoder.decode(""), false)) {
                    for (EventListener2 listener : listeners) {
                        if (listener != null) {
                            listener.onEvent(reportEvent.data, reportEvent.extra);
                        }
                    }
                }

                if (shouldReport) {
                    try {
                        // Failures here are ignored, so the event is still reported without these
                        // fields.
                        eventData.put(StringDecoder.decode(""), alwaysReport ? 1 : 0);
                        eventData.put(StringDecoder.decode(""), AppContext.getInstance().getSessionId());
                    } catch (Exception ignored) {}

                    reportEvent(eventName, eventName, eventData, shouldReport);
                }
            }
        }
    }

    public final void addListener(EventListener2 listener) {
        // contains compares with equals, so an equal listener that was added before is skipped.
        if (listeners.contains(listener) || listener == null) {
            return;
        }

        listeners.add(listener);
    }

    private ReportFilter() {}

    public static final class Holder {
        private static final ReportFilter INSTANCE = new ReportFilter();

        public static ReportFilter getInstance() {
            return INSTANCE;
        }
    }
}
