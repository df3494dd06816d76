package com.getui.gtc.dim.cache;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.dim.AllowSysCall;
import com.getui.gtc.dim.AppDataProvider;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.dim.DimSource;
import com.getui.gtc.dim.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public abstract class CallerPolicy {
    public static final List<String> defaultEntries = Arrays.asList(StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""));
    private final Map<String, Integer> priorities = new HashMap<>();
    private final List<String> blockedNames = new ArrayList<>();
    private final List<String> exclusions = new ArrayList<>();
    private final Map<String, String> mappings = new HashMap<>();
    private final Map<String, String> sources = new HashMap<>();
    public String token;
    public int mode = 0;
    public int level = 33;
    public final Map<String, Integer> intSettings = new HashMap<>();
    public AppDataProvider dataProvider;
    // Bit mask of the registered callers' indexes
    private volatile int callerMask;

    private static String callerTag(Caller caller) {
        if (caller != null) {
            switch (caller) {
                case PUSH: return StringDecoder.huren("");
                case IDO: return StringDecoder.huren("");
                case GY: return StringDecoder.huren("");
                case WUS: return StringDecoder.huren("");
                default: return "";
            }
        }
        return "";
    }

    public static AllowSysCall getAllowSysCall(String value) {
        if (value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))
                || value.equals(StringDecoder.huren(""))) {
            return AllowSysCall.NOT_ALLOW;
        }
        return AllowSysCall.ALL_ALLOW;
    }

    // An entry lists a brand, its models and its SDK versions or ranges
    private static boolean matchesDevice(String entry) {
        try {
            boolean matched = false;
            String brand = Build.BRAND;
            String model = Build.MODEL;
            int sdkInt = Build.VERSION.SDK_INT;
            Logger.log(StringDecoder.huren("") + entry + StringDecoder.huren("") + brand + StringDecoder.huren("") + model + StringDecoder.huren("") + sdkInt);
            String[] fields = entry.split(StringDecoder.huren(""));
            if (!fields[0].equals(StringDecoder.huren("")) && !fields[0].equals(brand)) {
                return matched;
            }
            boolean modelMatched = false;
            String[] modelParts = fields[1].split(StringDecoder.huren(""));
            for (String model2 : modelParts) {
                if (!TextUtils.isEmpty(model2) && (model2.equals(model) || model2.equals(StringDecoder.huren("")))) {
                    modelMatched = true;
                    break;
                }
            }
            if (!modelMatched) {
                return matched;
            }
            String[] sdkParts = fields[2].split(StringDecoder.huren(""));
            for (String sdk : sdkParts) {
                if (!TextUtils.isEmpty(sdk)) {
                    if (!sdk.contains(StringDecoder.huren(""))) {
                        if (sdk.equals(String.valueOf(sdkInt)) || sdk.equals(StringDecoder.huren(""))) {
                            return true;
                        }
                    } else {
                        String[] sdkRange = sdk.split(StringDecoder.huren(""));
                        if (sdkRange.length == 2
                                && sdkInt >= Integer.parseInt(sdkRange[0])
                                && sdkInt <= Integer.parseInt(sdkRange[1])) {
                            return true;
                        }
                    }
                }
            }
            return matched;
        } catch (Throwable th) {
            Logger.log(StringDecoder.huren(""), th);
            return false;
        }
    }

    public int getCallerMask() {
        return callerMask;
    }

    public void setToken(String input) {
        try {
            if (input != null && input.contains(new String(Base64.decode(StringDecoder.huren(""), Base64.NO_WRAP)))) {
                token = input;
            }
            Logger.log(StringDecoder.huren("") + input);
        } catch (Throwable th) {
            Logger.logError(th);
        }
    }

    public void setLevel(int value) {
        level = value;
        Logger.log(StringDecoder.huren("") + value);
    }

    public void setMode(int value) {
        mode = value;
        Logger.log(StringDecoder.huren("") + value);
    }

    public void setDataProvider(AppDataProvider provider) {
        dataProvider = provider;
        Logger.log(StringDecoder.huren("") + provider);
    }

    public void addCaller(Caller caller) {
        if (caller != null) {
            synchronized (this) {
                callerMask |= caller.index;
            }
        }
        Logger.log(StringDecoder.huren("") + caller);
    }

    public void putIntSetting(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        intSettings.put(key, value);
        Logger.log(StringDecoder.huren("") + key + StringDecoder.huren("") + value);
    }

    public void putPriority(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        priorities.put(key, value);
        Logger.log(StringDecoder.huren("") + key + StringDecoder.huren("") + value);
    }

    public void addBlockedName(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        blockedNames.add(key);
        Logger.log(StringDecoder.huren("") + key + StringDecoder.huren(""));
    }

    public void putSource(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        sources.put(key, value);
        Logger.log(StringDecoder.huren("") + key + StringDecoder.huren("") + value);
    }

    public void addExclusion(String api, String callers) {
        try {
            if (TextUtils.isEmpty(api)) {
                return;
            }
            String[] callerArray = callers.split(StringDecoder.huren(""));
            for (String caller : callerArray) {
                exclusions.add(api + StringDecoder.huren("") + caller);
            }
            Logger.log(StringDecoder.huren("") + api + StringDecoder.huren("") + callers);
        } catch (Throwable th) {
            Logger.log(StringDecoder.huren("") + api + StringDecoder.huren("") + callers, th);
        }
    }

    public void addMapping(List<String> apis, String callers) {
        try {
            for (String api : apis) {
                String existing = mappings.get(api);
                if (existing == null) {
                    mappings.put(api, callers);
                } else {
                    mappings.put(api, existing + StringDecoder.huren("") + callers);
                }
            }
            Logger.log(StringDecoder.huren("") + apis + StringDecoder.huren("") + callers);
        } catch (Throwable th) {
            Logger.log(StringDecoder.huren("") + apis, th);
        }
    }

    public final boolean isCallerEnabled(Caller caller, String api) {
        if (caller == null
                || caller == Caller.UNKNOWN
                || !caller.containAt(callerMask)
                || exclusions.contains(api + StringDecoder.huren("") + callerTag(caller))) {
            return false;
        }
        return true;
    }

    public final boolean isBlocked(String api) {
        try {
            return blockedNames.contains(api);
        } catch (Throwable th) {
            return false;
        }
    }

    public final int getPriority(String callerKey) {
        Integer priority = 0;
        if (!TextUtils.isEmpty(callerKey)) {
            priority = priorities.get(callerKey);
            if (priority == null) {
                priority = priorities.get(StringDecoder.huren(""));
            }
        }
        return priority != null ? priority : 0;
    }

    public final boolean isMatchedByMapping(String callerKey) {
        try {
            String mapping = mappings.get(callerKey);
            if (mapping != null) {
                if (!mapping.contains(StringDecoder.huren(""))) {
                    return matchesDevice(mapping);
                }
                for (String entry : mapping.split(StringDecoder.huren(""))) {
                    if (matchesDevice(entry)) {
                        return true;
                    }
                }
            }
        } catch (Throwable th) {
            Logger.log(StringDecoder.huren(""), th);
        }
        return false;
    }

    public final boolean matchesAnyCaller(String api) {
        for (Caller caller : Caller.values()) {
            if (isCallerEnabled(caller, api)) {
                return true;
            }
        }
        return false;
    }

    public final DimSource resolveSource(String api) {
        try {
            List<Caller> availableCallers = new ArrayList<>();
            for (Caller caller : Caller.values()) {
                if (isCallerEnabled(caller, api)) {
                    availableCallers.add(caller);
                }
            }
            if (availableCallers.isEmpty()) {
                return null;
            }
            String sourceValue = null;
            if (!sources.isEmpty()) {
                sourceValue = sources.get(api);
                if (sourceValue == null) {
                    sourceValue = sources.get(StringDecoder.huren(""));
                }
            }
            if (!TextUtils.isEmpty(sourceValue)) {
                String[] tags = sourceValue.split(StringDecoder.huren(""));
                if (tags.length >= 4) {
                    for (String tag : tags) {
                        for (Caller caller : availableCallers) {
                            if (callerTag(caller).equals(tag)) {
                                return DimSource.of(caller);
                            }
                        }
                    }
                } else {
                    Logger.logError(StringDecoder.huren("") + sourceValue + StringDecoder.huren("") + api);
                }
            }
            Caller callerPriority = Caller.IDO;
            if (availableCallers.contains(callerPriority)) {
                return DimSource.of(callerPriority);
            }
            callerPriority = Caller.PUSH;
            if (availableCallers.contains(callerPriority)) {
                return DimSource.of(callerPriority);
            }
            callerPriority = Caller.GY;
            if (availableCallers.contains(callerPriority)) {
                return DimSource.of(callerPriority);
            }
            callerPriority = Caller.WUS;
            if (availableCallers.contains(callerPriority)) {
                return DimSource.of(callerPriority);
            }
        } catch (Throwable th) {
            Logger.log(StringDecoder.huren("") + api, th);
        }
        return null;
    }
}
