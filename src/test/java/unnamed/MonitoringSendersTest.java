package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.dp.proguard.http.HttpUrl;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.ContentServer;
import server.ServerRule;

/** The monitoring core's senders against the server stand-in: the traced connection and the event request. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringSendersTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    @Before
    public void setCommonParams() throws Exception {
        FeatureFlags.setCommonParams(new DeviceInfo3() {
            @Override
            public String getDeviceId() {
                return "0123456789";
            }

            @Override
            public String getInstallId() {
                return "";
            }

            @Override
            public String toJsonString() {
                return "";
            }
        });
    }

    @Test
    public void aTracedConnectionAddsItsRequestIdAndReportsTheRequestOnce() throws Exception {
        LinkedBlockingQueue<JsonRecord2> queued = new LinkedBlockingQueue<>();
        EventQueue.register(queued::add);
        Map<String, String> sent = new HashMap<>();
        HttpURLConnection answer = new HttpURLConnection(new URL("http://127.0.0.1/feed")) {
            @Override
            public void setRequestProperty(String key, String value) {
                sent.put(key, value);
            }

            @Override
            public String getRequestProperty(String key) {
                return sent.get(key);
            }

            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream("{\"a\":1}".getBytes());
            }

            @Override
            public int getResponseCode() {
                return 200;
            }

            @Override
            public int getContentLength() {
                return -1;
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        TracedHttpUrlConnection traced = new TracedHttpUrlConnection(answer);
        traced.connect();
        assertTrue("the request id: " + sent, sent.values().stream().anyMatch(v -> v.matches("[0-9a-f]{48}")));
        try (InputStream in = traced.getInputStream()) {
            in.transferTo(new ByteArrayOutputStream());
        }
        traced.disconnect();

        JSONObject record = ((LabelSource) queued.poll(5, TimeUnit.SECONDS)).toJson();
        assertEquals(200, record.getInt("status"));
        assertEquals(7, record.getLong("received"));
        assertEquals("http://127.0.0.1/feed", record.getString("url"));
        assertNull("reported once", queued.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aFailedConnectionIsReportedWithItsError() throws Exception {
        LinkedBlockingQueue<JsonRecord2> queued = new LinkedBlockingQueue<>();
        EventQueue.register(queued::add);
        serverRule.getServer().stop();
        TracedHttpUrlConnection traced = new TracedHttpUrlConnection(
                (HttpURLConnection) new URL(serverRule.getServer().baseUrl()).openConnection());
        try {
            traced.getInputStream();
        } catch (java.io.IOException expected) {
        }
        JSONObject record = ((LabelSource) queued.poll(5, TimeUnit.SECONDS)).toJson();
        assertTrue(record.has("error"));
    }

    @Test
    public void aRequestPostsItsDataAndHandsOnTheAnswer() throws Exception {
        JSONObject data = new JSONObject().put("k", "v");
        LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        new BaseRequestSender(org.robolectric.RuntimeEnvironment.getApplication())
                .sendRequest(data, answers::add, answers::add);
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("an answer or an error came back", answers.isEmpty());
        // the app's start sends its own requests meanwhile: find this one by its data
        ContentServer.Received posted = serverRule.getServer().received().stream()
                .filter(r -> r.body.contains(data.toString())).findFirst().orElseThrow();
        assertEquals("POST", posted.method);
    }

    @Test
    public void theApmSettingsTellTheAppAndHandCollectedDataToTheListeners() throws Exception {
        FeatureFlags.fillHeader(new JSONObject());
        ApmConfigProvider provider = new ApmConfigProvider(org.robolectric.RuntimeEnvironment.getApplication());
        assertTrue(provider.getHeaders().containsValue(android.os.Build.MODEL));

        LinkedBlockingQueue<JSONObject> heard = new LinkedBlockingQueue<>();
        ApmListenerRegistry.listeners = java.util.Collections.singletonList(new ApmCallback() {
            @Override
            public void onData(JSONObject data) {
                heard.add(data);
            }
        });
        JSONObject data = new JSONObject().put("cpu", 3);
        provider.getJsonCallback().onData(data);
        assertEquals(data, heard.poll(5, TimeUnit.SECONDS));
        ApmListenerRegistry.listeners = null;
    }
}
