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
         json.put(StringDecoder.decode(""), this.traceId);
         json.put(StringDecoder.decode(""), this.spanId);
         json.put(StringDecoder.decode(""), this.parentId);
         json.put(StringDecoder.decode(""), this.getTimestamp());
         json.put(StringDecoder.decode(""), this.appKey);
         json.put(StringDecoder.decode(""), this.name);
         json.put(StringDecoder.decode(""), this.extra);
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
      String text = this.traceId;
      builder = builder.append(text).append(StringDecoder.decode(""));
      text = this.spanId;
      builder = builder.append(text).append(StringDecoder.decode(""));
      text = this.parentId;
      builder = builder.append(text).append(StringDecoder.decode(""));
      long timestamp = this.getTimestamp();
      builder = builder.append(timestamp).append(StringDecoder.decode(""));
      text = this.name;
      builder = builder.append(text).append(StringDecoder.decode(""));
      JSONObject extra = this.extra;
      if(extra != null) {
         text = extra.toString();
      } else {
         text = "";
      }

      return builder.append(text).append('}').toString();
   }
}
