/*
 * Forwards traffic and event data to a remote TagService over an Android service connection. start
 * sets started, hands a ServiceConnection to TrafficTransportService.huren, and registers a
 * listener with ReportFilter that routes events to sendEvent. tagService is set when the service
 * connects and cleared when it disconnects. Until it is set, report, sendText, sendJson and
 * sendEvent do nothing. Those methods turn JSON arguments into strings, with null becoming an
 * empty string, and swallow RemoteException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.apm6.traffic.TrafficTransportService;

import java.util.Map;

import org.json.JSONObject;

public final class TrafficReporterClient implements MetricsCollector {
  /**
   * Set to true by start; the listener checks it, so events received before start are dropped.
   */
  public boolean started = false;
  private ServiceConnection serviceConnection;
  // Forwards events to the remote service once the client has been started.
  private final EventListener2 listener = new EventListener2() {
      @Override
      public final void onEvent(String name, JSONObject params) {
          if (!TrafficReporterClient.this.started) {
              return;
          }

          sendEvent(name, params);
      }
  };
  /**
   * Holds the remote proxy from onServiceConnected and is null before connection and after
   * disconnect. Each sending method checks it for null first.
   */
  public TagService tagService;

  @Override
  public final void start() {
      if (FeatureFlags.isEnabled())
          Logger6.log(StringDecoder.decode(""), StringDecoder.decode(""));

      // Set before the listener is registered, so the guard already passes for the first event the
      // listener receives.
      started = true;

      DebugReporter.start();

      serviceConnection = new ServiceConnection() {
          @Override
          public final void onServiceConnected(ComponentName name, IBinder service) {
              // asInterface turns the raw binder into a callable TagService proxy; calls through
              // it can throw RemoteException.
              tagService = TagService.Stub.asInterface(service);
          }

          @Override
          public final void onServiceDisconnected(ComponentName name) {
              tagService = null;
          }
      };

      TrafficTransportService.huren(FeatureFlags.getContext(), serviceConnection);

      ReportFilter.getInstance().addListener(listener);
  }

  @Override
  public final void stop() {
  }

  @Override
  public final void setThreshold(double threshold) {
  }

  @Override
  public final void setRate(double rate) {
  }

  @Override
  public final void report(long duration, String category, String subcategory, @Nullable String extraInfo, @Nullable JSONObject attributes, @Nullable JSONObject baggage) {
      if (tagService != null) {
          // Empty strings, not null, are passed for absent JSON, so the remote side always
          // receives two strings.
          String attrStr = "";
          String bagStr = "";
          try {
              if (attributes != null) {
                  attrStr = attributes.toString();
              }
              if (baggage != null) {
                  bagStr = baggage.toString();
              }

              tagService.report(duration, category, subcategory, extraInfo, attrStr, bagStr);

              // The log line comes after the remote call, so a RemoteException skips the logging
              // too.
              if (FeatureFlags.isEnabled())
                  Logger6.log(StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode("") + category + StringDecoder.decode("") + subcategory + StringDecoder.decode("") + extraInfo + StringDecoder.decode("") + attrStr + StringDecoder.decode("") + bagStr);
          } catch (RemoteException ignored) {
          }
      }
  }

  @Override
  public final void sendText(String text) {
      // Reading the field once into a local keeps the null check and the call on the same
      // reference, even if a disconnect clears the field in between.
      TagService tagService = this.tagService;
      if (tagService != null) {
          try {
              // The text goes to the remote removeTag, not to this class's own removeTag.
              tagService.removeTag(text);

              if (FeatureFlags.isEnabled())
                  Logger6.log(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(text)));
          } catch (RemoteException ignored) {
          }
      }
  }

  @Override
  @Deprecated
  public final void sendJson(JSONObject json) {
      if (this.tagService != null) {
          try {
              String jsonStr = "";
              if (json != null) {
                  jsonStr = json.toString();
              }

              // A null json reaches clearTag on the remote side as an empty string.
              this.tagService.clearTag(jsonStr);

              if (FeatureFlags.isEnabled())
                  Logger6.log(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(jsonStr)));
          } catch (RemoteException ignored) {
          }
      }
  }

  @Override
  public final void removeTag(String key) {

  }

  @Override
  public final void sendEvent(String metricJson, JSONObject tags) {
      if (this.tagService != null) {
          try {
              String payload = "";
              if (tags != null) {
                  payload = tags.toString();
              }

              // metricJson is passed unchanged, while tags is serialized with JSONObject.toString.
              this.tagService.setTagValue(metricJson, payload);

              if (FeatureFlags.isEnabled())
                  Logger6.log(StringDecoder.decode(""), StringDecoder.decode("") + metricJson + StringDecoder.decode("") + payload);
          } catch (RemoteException ignored) {
          }
      }
  }

  @Override
  public final Map<String, StatsCounter> getTagMap() {
      // Every map getter in this class returns null, so callers must check for null.
      return null;
  }

  @Nullable
  @Override
  public final Map<String, StatsCounter> getHeaderMap() {
      return null;
  }

  @Override
  public final Map<String, StatsCounter> getCustomMap(String param) {
      return null;
  }

  @Nullable
  @Override
  public final Map<String, StatsCounter> getSampleMap() {
      return null;
  }

  @Nullable
  @Override
  public final Map<String, StatsCounter> getStatusMap() {
      return null;
  }

  @Override
  public final long getLatency() {
      return 0L;
  }

  @Nullable
  @Override
  public final Map<String, StatsCounter> getMetricMap() {
      return null;
  }

  @Nullable
  @Override
  public final Map<String, StatsCounter> getCounterMap() {
      return null;
  }
}
