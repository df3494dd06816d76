package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class SdkInfoProvider extends BaseAppDelegate implements SdkInfo {
   private String joinList(List<?> items) {
      long startTime = System.currentTimeMillis();
      StringBuilder builder = new StringBuilder();
      StringBuilder joined = builder.append(StringDecoder.decode(""));
      if(items != null && items.size() > 0) {
         Iterator<?> iterator = items.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            joined.append(item);
            joined.append(StringDecoder.decode(""));
         }
      }

      joined.append(StringDecoder.decode(""));
      String joinedText = builder.toString();
      long endTime = System.currentTimeMillis();
      // the elapsed time is only printed past a threshold that is never reached in practice
      if(endTime - startTime > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(endTime - startTime);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return joinedText;
   }

   @Override
   public String getAppName() {
      long time = System.currentTimeMillis();
      String appName = ActivityTracker.getAppName();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return appName;
   }

   @Override
   public Class<? extends BaseActivity> getActivityClass() {
      long time = System.currentTimeMillis();
      Class activityClass = ActivityTracker.getUser() == null ? null : ActivityTracker.getUser().getActivityClass();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return activityClass;
   }

   @Override
   public List<String> getAdList() {
      long startTime = System.currentTimeMillis();
      AdConfig adConfig = AdConfigManager.getAdConfig();
      List adList = null;
      if(adConfig != null) {
         adList = adConfig.adList;
         Logger5.log(null, StringDecoder.decode("") + this.joinList(adList));
      } else {
         Logger5.log(null, StringDecoder.decode(""));
      }

      long endTime = System.currentTimeMillis();
      if(endTime - startTime > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(endTime - startTime);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return adList;
   }

   @Override
   public String getChannel() {
      long time = System.currentTimeMillis();
      String channel = ActivityTracker.getConfig().getChannel();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return channel;
   }

   @Override
   public String getCountry() {
      long time = System.currentTimeMillis();
      String country = ActivityTracker.getCountry();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return country;
   }

   @Override
   public String getDeviceId() {
      long time = System.currentTimeMillis();
      String deviceId = ActivityTracker.getDeviceIdFor(ActivityTracker.getContext());
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return deviceId;
   }

   @Override
   public int getLevel() {
      long time = System.currentTimeMillis();
      int level = ActivityTracker.getUser() == null ? 0 : ActivityTracker.getUser().getLevel();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return level;
   }

   @Override
   public String getLogTag() {
      long time = System.currentTimeMillis();
      String logTag = StringDecoder.decode("");
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return logTag;
   }

   @Override
   public String getNickname() {
      long time = System.currentTimeMillis();
      String nickname = ActivityTracker.getUser() == null ? null : ActivityTracker.getUser().getNickname();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return nickname;
   }

   @Override
   public String getProcessName() {
      long time = System.currentTimeMillis();
      String processName = ActivityTracker.getProcessName();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return processName;
   }

   @Override
   public int getRetryCount() {
      long time = System.currentTimeMillis();
      int retryCount = ActivityTracker.getRetryCount();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return retryCount;
   }

   @Override
   public String getRegion() {
      long time = System.currentTimeMillis();
      String region = ActivityTracker.getRegion();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return region;
   }

   @Override
   public String getRegionCode() {
      long time = System.currentTimeMillis();
      String regionCode = "";
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return regionCode;
   }

   @Override
   public JSONObject getRequestHeader() {
      long time = System.currentTimeMillis();
      JSONObject header = ActivityTracker.buildRequestHeader();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return header;
   }

   @Override
   public int getSDKVersionCode() {
      long time = System.currentTimeMillis();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return 30014;
   }

   @Override
   public String getSecret() {
      long time = System.currentTimeMillis();
      String secret = ActivityTracker.getConfig().getSecret();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return secret;
   }

   @Override
   public String getServerUrl() {
      long time = System.currentTimeMillis();
      String serverUrl = ActivityTracker.getConfig().getServerUrl();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return serverUrl;
   }

   @Override
   public String getSessionId() {
      long time = System.currentTimeMillis();
      String sessionId = null;
      if(ActivityTracker.getUser() != null) {
         sessionId = ActivityTracker.getUser().getSessionId();
      }

      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return sessionId;
   }

   @Override
   public String getToken() {
      long time = System.currentTimeMillis();
      String token = null;
      if(ActivityTracker.getUser() != null) {
         token = ActivityTracker.getUser().getToken();
      }

      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return token;
   }

   @Override
   public String getUserId() {
      long time = System.currentTimeMillis();
      String userId = ActivityTracker.getUser() == null ? null : ActivityTracker.getUser().getUserId();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return userId;
   }

   @Override
   public int getVersionCode() {
      long time = System.currentTimeMillis();
      Context context = ActivityTracker.getContext();
      if(this.isDebug()) {
         String debugVersion = DebugConfig.getDebugVersion();
         if(debugVersion != null && Integer.parseInt(debugVersion) > 0) {
            int debugVersionCode = Integer.parseInt(debugVersion);
            time = System.currentTimeMillis() - time;
            if(time > 1709031160105L) {
               PrintStream out = System.out;
               StringBuilder elapsedBuilder = new StringBuilder();
               elapsedBuilder = elapsedBuilder.append(time);
               String elapsedText = elapsedBuilder.toString();
               out.println(elapsedText);
            }

            return debugVersionCode;
         }
      }

      int versionCode = AppUtils.getVersionCode(context, context.getPackageName());
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return versionCode;
   }

   @Override
   public void init(Context context, String value) {
      long time = System.currentTimeMillis();
      NativeBridge.start(context, value);
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

   }

   @Override
   public boolean isAdEnabled() {
      long time = System.currentTimeMillis();
      AdConfig adConfig = AdConfigManager.getAdConfig();
      boolean enabled;
      if(adConfig != null) {
         if(adConfig.status == 1) {
            enabled = true;
         } else {
            enabled = false;
         }

         String statusText = StringDecoder.decode(adConfig.status == 1 ? "" : "");
         Logger5.log(null, StringDecoder.decode("") + statusText);
      } else {
         enabled = false;
         Logger5.log(null, StringDecoder.decode(""));
      }

      if(adConfig == null || adConfig.status != 1) {
         enabled = false;
      }

      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return enabled;
   }

   @Override
   public boolean isDebug() {
      long time = System.currentTimeMillis();
      boolean debug = ActivityTracker.isDebugMode();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return debug;
   }

   @Override
   public boolean isEnabled() {
      long time = System.currentTimeMillis();
      boolean enabled = ActivityTracker.isEnabled();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return enabled;
   }

   @Override
   public boolean isGuest() {
      long time = System.currentTimeMillis();
      boolean guest;
      if(ActivityTracker.getUser() == null) {
         guest = true;
      } else {
         guest = false;
      }

      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return guest;
   }

   @Override
   public boolean isLimited() {
      long time = System.currentTimeMillis();
      boolean limited = Preferences.getInstance().isLimited();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return limited;
   }

   @Override
   public boolean isOnline() {
      long time = System.currentTimeMillis();
      boolean online = ActivityTracker.isOnline();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return online;
   }

   @Override
   public boolean isTestMode() {
      long time = System.currentTimeMillis();
      boolean testMode = ActivityTracker.isTestMode();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return testMode;
   }

   @Override
   public boolean isVip() {
      long time = System.currentTimeMillis();
      boolean vip = ActivityTracker.getUser() != null && ActivityTracker.getUser().isVip();
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

      return vip;
   }

   @Override
   public void logTrace(String name, JSONObject data) {
      long time = System.currentTimeMillis();
      LogTags.trace(name, data);
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

   }

   @Override
   public void onCreate(Application application) {
      long time = System.currentTimeMillis();
      super.onCreate(application);
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

   }

   @Override
   public void trackEvent(JSONObject event) {
      long time = System.currentTimeMillis();
      LogRecord record = new LogRecord();
      record.tag = StringDecoder.decode("");
      String key = event.optString(StringDecoder.decode(""));
      String value = event.optString(StringDecoder.decode(""));
      record.key = key;
      record.value = value;
      LogTags.record(record);
      time = System.currentTimeMillis() - time;
      if(time > 1709031160105L) {
         PrintStream out = System.out;
         StringBuilder elapsedBuilder = new StringBuilder();
         elapsedBuilder = elapsedBuilder.append(time);
         String elapsedText = elapsedBuilder.toString();
         out.println(elapsedText);
      }

   }
}
