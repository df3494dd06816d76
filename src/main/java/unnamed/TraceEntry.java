package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class TraceEntry extends BaseJsonModel {
   public String appKey;

   @Nullable
   public final JSONObject toJson() {
      JSONObject result;
      JSONObject json;
      try {
         json = new JSONObject();
         json.put(StringDecoder.decode(""), this.methodName);
         json.put(StringDecoder.decode(""), this.threadName);
         json.put(StringDecoder.decode(""), this.sessionId);
         json.put(StringDecoder.decode(""), this.startTime);
         json.put(StringDecoder.decode(""), this.appKey);
         json.put(StringDecoder.decode(""), this.activityName);
         json.put(StringDecoder.decode(""), this.endTime);
         json.put(StringDecoder.decode(""), this.computedValue());
      } catch (Throwable e) {
         return null;
      }

      result = json;
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append(StringDecoder.decode("")).append(this.appKey).append(StringDecoder.decode(""));
      String text = this.methodName;
      builder = builder.append(text).append(StringDecoder.decode(""));
      text = this.threadName;
      builder = builder.append(text).append(StringDecoder.decode(""));
      text = this.sessionId;
      builder = builder.append(text).append(StringDecoder.decode(""));
      long timestamp = this.startTime;
      builder = builder.append(timestamp).append(StringDecoder.decode(""));
      text = this.activityName;
      builder = builder.append(text).append(StringDecoder.decode(""));
      text = this.computedValue();

      return builder.append(text).append('}').toString();
   }
}
