/*
 * Holds upload settings read from shared preferences and from a config JSON, and filters outgoing
 * event lists against stored block lists. The constructor opens three preference stores and seeds
 * both block sets from `prefs`. `setBlocked` replaces the sets and writes them back, while
 * `filterEvents` and `takeBlockedEvents` remove matching events from the caller's list in place.
 * `applyConfig` clamps timeout and batch size and moves the start-time/state pair. Several getters
 * cache values from `receiveAction` in volatile fields under a lock on this object, and
 * `reportAbState` hands a settings-snapshot job to `TaskRunner3`.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.InitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AbTracker {
    /**
     * Keys compared against the concatenated strings that `filterEvents` builds for header events;
     * loaded in the constructor and replaced only by `setBlocked`.
     */
    public final Set<String> blockedHeaders = new HashSet<String>();
    /**
     * Custom event names that `filterEvents` drops; persisted by `setBlocked` and also added to
     * the snapshot in `reportAbState`.
     */
    public final Set<String> blockedEvents = new HashSet<String>();
    /**
     * Kept by `applyConfig` within 0..10000; any value outside that range is stored as 0.
     */
    public int timeoutSec = 0;
    /**
     * Kept by `applyConfig` within 1..27; its fallback depends on whether `timeoutSec` is
     * positive.
     */
    public int batchSize = 27;
    /**
     * Wall-clock milliseconds recorded when a positive timeout first arrives; 0 while no timeout
     * is active.
     */
    public long startTimeMs = 0;
    /**
     * 1 while `startTimeMs` is running, reset to 0 together with it when the timeout is cleared.
     */
    public int abTestState = 0;
    /**
     * Lazily filled by `takeBlockedEvents`; stays null until a custom event is seen, then is
     * reused on later calls.
     */
    public volatile HashSet<String> removedEventNames;
    public final SharedPreferences prefs;
    public final SharedPreferences receiveAction;
    public final SharedPreferences extraPrefs;
    public volatile JSONObject configJson;
    /**
     * Cache for `getHeader`; null until first read.
     */
    public volatile JSONObject header;
    /**
     * Cache for `getCachedChannel`; an empty value is treated as not yet loaded.
     */
    public volatile String cachedChannel;
    public final InitConfig initConfig;
    public final AppLogImpl appLog;
    public final Context context;
    /**
     * Config value in seconds times 1000, so 60 becomes 60000.
     */
    public long intervalMs = 0;
    public boolean flagEnabled = false;
    public int mode = 1;

    // Removes the custom events whose names are listed in the preferences and returns them.
    public List<Event> takeBlockedEvents(List<Event> list) {
        // `removed` stays null when nothing matches, so callers get null rather than an empty
        // list.
        HashSet names;
        List<Event> removed = null;
        Iterator<Event> it = list.iterator();
        while (it.hasNext()) {
            Event next = it.next();
            if (next instanceof CustomEvent) {
                CustomEvent customEvent = (CustomEvent) next;
                names = this.removedEventNames;
                // The name list is parsed only on the first custom event; later events read the
                // cached set.
                if (names == null) {
                    try {
                        JSONArray jSONArray = new JSONArray(this.prefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                        int length = jSONArray.length();
                        HashSet hashSet = new HashSet();
                        for (int i = 0; i < length; i++) {
                            String string = jSONArray.getString(i);
                            // Empty entries in the stored array are skipped so they cannot match
                            // an event name.
                            if (!TextUtils.isEmpty(string)) {
                                hashSet.add(string);
                            }
                        }
                        names = hashSet;
                    } catch (Throwable th) {
                        this.appLog.logger.error(Collections.singletonList(StringDecoder.decode("")), StringDecoder.decode(""), th, new Object[0]);
                        // A parse failure caches an empty set, so the stored list is not retried
                        // and no events are taken until the cache is replaced.
                        names = new HashSet();
                    }
                }
                this.removedEventNames = names;
                if (names.contains(customEvent.eventName)) {
                    // Removal goes through the iterator, so the caller's list must support
                    // `Iterator.remove`.
                    it.remove();
                    if (removed == null) {
                        removed = new ArrayList<Event>();
                    }
                    removed.add(next);
                }
            }
        }
        return removed;
    }

    public void applyConfig(@NonNull JSONObject jSONObject) {
        boolean z = false;
        int optInt = jSONObject.optInt(StringDecoder.decode(""), 0);
        this.timeoutSec = optInt;
        // Negative values and values above 10000 fall back to 0, which disables the timeout.
        if (optInt < 0 || optInt > 10000) {
            this.timeoutSec = 0;
        }
        // With a timeout the batch fallback is 1; without one it is 27. For example, timeout 5
        // with a configured batch of 30 gives batch 1, and timeout 0 with no batch key gives 27.
        int i2 = this.timeoutSec > 0 ? 1 : 27;
        int optInt2 = jSONObject.optInt(StringDecoder.decode(""), i2);
        this.batchSize = optInt2;
        if (optInt2 < 1 || optInt2 > 27) {
            this.batchSize = i2;
        }
        // Because `timeoutSec` is never negative here, the first branch means either no timeout or
        // a timer already running. A running timer keeps its original start time when the config
        // is reapplied.
        if (this.timeoutSec <= 0 || this.startTimeMs != 0) {
            if (this.timeoutSec == 0) {
                // Clearing the timeout resets both the start time and the state.
                this.startTimeMs = 0;
                this.abTestState = 0;
            }
        } else {
            // Starts the timer only on the transition from no timer to a positive timeout.
            this.startTimeMs = System.currentTimeMillis();
            this.abTestState = 1;
        }
        this.intervalMs = jSONObject.optLong(StringDecoder.decode(""), 0) * 1000;
        // Only an exact value of 1 enables the flag; a missing key or any other number leaves it
        // false.
        if (jSONObject.optInt(StringDecoder.decode("")) == 1) {
            z = true;
        }
        this.flagEnabled = z;
        Logger2 logger = this.appLog.logger;
        List<String> singletonList = Collections.singletonList(StringDecoder.decode(""));
        StringBuilder append = StringHelper.newBuilder(StringDecoder.decode("")).append(this.timeoutSec);
        StringBuilder append2 = append.append(StringDecoder.decode("")).append(this.batchSize);
        StringBuilder append3 = append2.append(StringDecoder.decode("")).append(this.startTimeMs);
        StringBuilder append4 = append3.append(StringDecoder.decode("")).append(this.abTestState);
        StringBuilder append5 = append4.append(StringDecoder.decode("")).append(this.intervalMs);
        logger.info(singletonList, append5.toString());
    }

    public AbTracker(AppLogImpl appLog, Context context, InitConfig initConfig) {
        this.appLog = appLog;
        this.context = context;
        this.initConfig = initConfig;
        // The main store is named by the init config; the other two stores get names derived
        // through `NameHelper` from the app log.
        this.prefs = PrefsFactory.create(context, initConfig.getSpName(), 0);
        this.receiveAction = PrefsFactory.create(this.context, NameHelper.prefsName(this.appLog, StringDecoder.decode("")), 0);
        this.extraPrefs = PrefsFactory.create(this.context, NameHelper.prefsName(this.appLog, StringDecoder.decode("")), 0);
        Set<String> stringSet = this.prefs.getStringSet(StringDecoder.decode(""), null);
        // A null set means nothing was stored yet, and the block set then starts empty.
        if (stringSet != null) {
            this.blockedHeaders.addAll(stringSet);
        }
        Set<String> stringSet2 = this.prefs.getStringSet(StringDecoder.decode(""), null);
        if (stringSet2 != null) {
            this.blockedEvents.addAll(stringSet2);
        }
    }

    public boolean filterEvents(List<Event> list, EventContext eventContext) {
        // Always returns true; the list is filtered in place rather than signalled through the
        // result.
        if (list == null || list.size() == 0) {
            return true;
        }
        // With both block sets empty there is nothing to match, so the iteration is skipped.
        if (this.blockedHeaders.isEmpty() && this.blockedEvents.isEmpty()) {
            return true;
        }
        Iterator<Event> it = list.iterator();
        while (it.hasNext()) {
            Event next = it.next();
            if (next instanceof CustomEvent) {
                CustomEvent customEvent = (CustomEvent) next;
                if (this.blockedEvents.contains(customEvent.eventName)) {
                    it.remove();
                    // Each dropped event is reported once, using the context's remote config and
                    // time.
                    Reporter.report(eventContext.remoteConfig, 2L, eventContext.getTime(), 1002);
                }
            } else if (next instanceof HeaderEvent) {
                JSONObject json = next.toJson();
                // The header key is the first field's value followed by the second field's value,
                // with the second left out when it is empty. For example, "a" and "b" give "ab",
                // while "a" and "" give "a".
                StringBuilder append = new StringBuilder().append(json.optString(StringDecoder.decode("")));
                String str = "";
                if (!TextUtils.isEmpty(json.optString(StringDecoder.decode("")))) {
                    str = json.optString(StringDecoder.decode(""));
                }
                String sb = append.append(str).toString();
                if (this.blockedHeaders.contains(sb)) {
                    it.remove();
                    Reporter.report(eventContext.remoteConfig, 2L, eventContext.getTime(), 1002);
                }
            }
        }
        return true;
    }

    public boolean isAbEnabled() {
        // The stored flag defaults to the config value and can only switch the feature off: if the
        // config disables it, the result is false whatever is stored.
        return this.initConfig.isAbEnable() && this.prefs.getBoolean(StringDecoder.decode(""), this.initConfig.isAbEnable());
    }

    public boolean isMonitorEnabled() {
        // Unlike `isAbEnabled`, the stored flag overrides the config value in either direction.
        return this.prefs.getBoolean(StringDecoder.decode(""), this.initConfig.isMonitorEnabled());
    }

    public boolean isValidLimit(int i) {
        // Inclusive range: 50 and 9999 pass, while 49 and 10000 fail.
        return ((long) i) >= 50 && ((long) i) <= 9999;
    }

    public final boolean isValidDelay(long j) {
        // Inclusive range 10000..300000.
        return j >= 10000 && j <= 300000;
    }

    public long getAbExpireMillis() {
        // Falls back to 30000 when nothing is stored.
        return this.prefs.getLong(StringDecoder.decode(""), 30000L);
    }

    public boolean isMainProcess() {
        // Process type 0 means unresolved. It is worked out on first use and cached in the init
        // config: 2 if the process name contains the marker, otherwise 1.
        if (this.initConfig.getProcess() == 0) {
            String processName = ((ProcessHelper.NullCloser) null).getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                this.initConfig.setProcess(processName.contains(StringDecoder.decode("")) ? 2 : 1);
            } else {
                // An empty process name leaves the type at 0, so resolution is attempted again on
                // the next call.
                this.initConfig.setProcess(0);
            }
        }
        return this.initConfig.getProcess() == 1;
    }

    public boolean needsOaid() {
        // True only when the config enables the feature and the stored string does not yet contain
        // the marker.
        return this.initConfig.isOaidEnabled() && !containsOaidTag(StringDecoder.decode(""));
    }

    public String getAidTag() {
        return StringHelper.newBuilder(StringDecoder.decode("")).append(this.initConfig.getAid()).toString();
    }

    public final boolean containsOaidTag(String str) {
        String string = this.prefs.getString(StringDecoder.decode(""), "");
        // An empty or missing stored string never contains the tag.
        return !TextUtils.isEmpty(string) && string.contains(str);
    }

    public String getAbVersion() {
        return this.prefs.getString(StringDecoder.decode(""), "");
    }

    public String getCachedChannel() {
        String str = this.cachedChannel;
        // An empty cached value is re-read from the store under the lock, so an empty stored value
        // is read again on every call.
        if (TextUtils.isEmpty(str)) {
            synchronized (this) {
                str = this.receiveAction.getString(StringDecoder.decode(""), "");
                this.cachedChannel = str;
            }
        }
        return str;
    }

    public JSONObject getHeader() {
        JSONObject jSONObject = this.header;
        if (jSONObject == null) {
            synchronized (this) {
                try {
                    // An empty or malformed stored string throws here and leaves `jSONObject`
                    // null, so an empty object is cached instead.
                    jSONObject = new JSONObject(this.receiveAction.getString(StringDecoder.decode(""), ""));
                } catch (Throwable unused) {
                }
                if (jSONObject == null) {
                    jSONObject = new JSONObject();
                }
                this.header = jSONObject;
            }
        }
        return jSONObject;
    }

    public String getChannel() {
        String channel = this.initConfig.getChannel();
        // Fallback order: the explicit channel, then the tweaked channel, then the application
        // meta-data entry, read with flag 128 so that meta-data is loaded.
        if (TextUtils.isEmpty(channel)) {
            channel = this.initConfig.getTweakedChannel();
        }
        if (TextUtils.isEmpty(channel)) {
            try {
                channel = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData.getString(StringDecoder.decode(""));
            } catch (Throwable th) {
                // A missing meta-data bundle or package lookup failure is logged, and the empty or
                // null channel from earlier is returned.
                this.appLog.logger.error(Collections.singletonList(StringDecoder.decode("")), StringDecoder.decode(""), th, new Object[0]);
            }
        }
        return channel;
    }

    public String getStoredValue() {
        return this.receiveAction.getString(StringDecoder.decode(""), "");
    }

    public void setBlocked(HashSet<String> hashSet, HashSet<String> hashSet2) {
        // Both sets are cleared first, so a null argument empties that block set rather than
        // keeping its old contents.
        this.blockedHeaders.clear();
        this.blockedEvents.clear();
        if (hashSet != null) {
            this.blockedHeaders.addAll(hashSet);
        }
        // Both sets are written back on every call; `apply` commits asynchronously.
        this.prefs.edit().putStringSet(StringDecoder.decode(""), this.blockedHeaders).apply();
        if (hashSet2 != null) {
            this.blockedEvents.addAll(hashSet2);
        }
        this.prefs.edit().putStringSet(StringDecoder.decode(""), this.blockedEvents).apply();
    }

    public void reportAbState() {
        // Nothing is reported unless the stored value is positive.
        if (this.prefs.getLong(StringDecoder.decode(""), 0) <= 0) {
            return;
        }
        // Builds a snapshot of the stored settings; any failure returns what was collected so far.
        Jobs.Job job = new Jobs.Job() {
            @Override
            public Object call() {
                String str;
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject.put(StringDecoder.decode(""), AbTracker.this.appLog.appLogId);
                    long j = AbTracker.this.prefs.getLong(StringDecoder.decode(""), 0);
                    String decode = StringDecoder.decode("");
                    // Positive stored numbers are written as the number plus a suffix; zero or
                    // missing values get a fixed default string instead. The same pattern repeats
                    // for the longs below.
                    if (j > 0) {
                        str = j + StringDecoder.decode("");
                    } else {
                        str = StringDecoder.decode("");
                    }
                    jSONObject2.put(decode, str);
                    long j2 = AbTracker.this.prefs.getLong(StringDecoder.decode(""), 0);
                    String decode2 = StringDecoder.decode("");
                    String decode3 = StringDecoder.decode("");
                    if (j2 > 0) {
                        decode3 = j2 + StringDecoder.decode("");
                    }
                    jSONObject2.put(decode2, decode3);
                    long j3 = AbTracker.this.prefs.getLong(StringDecoder.decode(""), 0);
                    String decode4 = StringDecoder.decode("");
                    String decode5 = StringDecoder.decode("");
                    if (j3 > 0) {
                        decode5 = j3 + StringDecoder.decode("");
                    }
                    jSONObject2.put(decode4, decode5);
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getBoolean(StringDecoder.decode(""), false));
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getBoolean(StringDecoder.decode(""), false));
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getBoolean(StringDecoder.decode(""), false));
                    long j4 = AbTracker.this.prefs.getLong(StringDecoder.decode(""), 0);
                    String decode6 = StringDecoder.decode("");
                    String decode7 = StringDecoder.decode("");
                    if (j4 > 0) {
                        decode7 = j4 + StringDecoder.decode("");
                    }
                    jSONObject2.put(decode6, decode7);
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getBoolean(StringDecoder.decode(""), false));
                    // -1 marks a missing value, which the ternary below replaces with a default
                    // string.
                    int i = AbTracker.this.prefs.getInt(StringDecoder.decode(""), -1);
                    String decode8 = StringDecoder.decode("");
                    StringBuilder sb = new StringBuilder();
                    sb.append(i >= 0 ? Integer.valueOf(i) : StringDecoder.decode(""));
                    sb.append(StringDecoder.decode(""));
                    jSONObject2.put(decode8, sb.toString());
                    jSONObject2.put(StringDecoder.decode(""), AbTracker.this.prefs.getString(StringDecoder.decode(""), StringDecoder.decode("")));
                    // The live set is put into the JSON directly, so the snapshot reflects its
                    // contents at serialization time.
                    jSONObject2.put(StringDecoder.decode(""), (Object) AbTracker.this.blockedEvents);
                    jSONObject.put(StringDecoder.decode(""), jSONObject2);
                } catch (Throwable unused) {
                }
                return jSONObject;
            }
        };
        // The job is passed to `TaskRunner3` under a name; the snapshot is built inside `call`,
        // not here.
        TaskRunner3.submit(StringDecoder.decode(""), job);
    }
}
