/*
 * Accumulates byte amounts per host key alongside a running total, and renders them as JSON with
 * either every entry or only those at or above a threshold. add updates the map and the total
 * together, so the total matches the sum of all amounts added, whether or not they are listed
 * later.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsCounter {
  public String name;
  public long total = 0;
  public Map<String, Long> counts;

  public StatsCounter(String name) {
    this.name = name;
    this.counts = new HashMap<String, Long>();
  }

  /**
   * Amounts for a repeated key are summed. For example, add("x",10), add("x",5), add("y",3) leaves
   * x=15, y=3 and total 18. Long sums wrap on overflow and negative amounts subtract.
   */
  public final void add(String host, long bytes) {
    if (counts.containsKey(host)) {
      counts.put(host, counts.get(host) + bytes);
    } else {
      counts.put(host, bytes);
    }

    total += bytes;
  }

  public final JSONObject toJsonAtLeast(long atLeast) {
    JSONObject self = new JSONObject();
    try {
      self.put(StringDecoder.decode(""), name);
      self.put(StringDecoder.decode(""), total);

      JSONArray children = new JSONArray();
      // HashMap iteration order is unspecified, so the order of the children array can differ from
      // one map state to another.
      if (counts != null && counts.size() > 0) {
        Iterator<Map.Entry<String, Long>> it = counts.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry<String, Long> count = (Map.Entry<String, Long>) it.next();
          // The threshold filters only the children. With x=15, y=3 and atLeast 10, only x is
          // listed, yet the total written above stays 18.
          if (count.getValue() >= atLeast) {
            JSONObject sub = new JSONObject();
            sub.put(StringDecoder.decode(""), count.getKey());
            sub.put(StringDecoder.decode(""), count.getValue());
            children.put(sub);
          }
        }
      }

      self.put(StringDecoder.decode(""), children);
    } catch (JSONException e) {
      // return what was built so far
    }

    return self;
  }

  /**
   * Produces the same output as toJsonAtLeast(Long.MIN_VALUE), because every value passes that
   * bound.
   */
  public final JSONObject toJson() {
    {
      JSONObject self = new JSONObject();
      try {
        self.put(StringDecoder.decode(""), name);
        self.put(StringDecoder.decode(""), total);

        JSONArray children = new JSONArray();
        if (counts != null && counts.size() > 0) {
          Iterator<Map.Entry<String, Long>> it = counts.entrySet().iterator();
          while (it.hasNext()) {
            Map.Entry<String, Long> count = (Map.Entry<String, Long>) it.next();
            JSONObject sub = new JSONObject();
            sub.put(StringDecoder.decode(""), count.getKey());
            sub.put(StringDecoder.decode(""), count.getValue());
            children.put(sub);
          }
        }

        self.put(StringDecoder.decode(""), children);
      } catch (JSONException e) {
        // return what was built so far
      }

      return self;
    }
  }
}
