package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.services.apm.api.IHttpService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitoringCoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void queueFlushWritesItsRecordsToOneFile() throws Exception {
        File dir = new File(tmp.getRoot(), "events");
        MmapJsonQueue queue = new MmapJsonQueue(42L, tmp.newFile("map"), dir);
        queue.flushToFile();
        assertNull("an empty buffer writes no file", dir.listFiles());

        queue.append2(new JSONObject().put("n", 1));
        queue.append2(new JSONObject().put("n", 2));
        queue.flushToFile();

        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        ByteBuffer data = ByteBuffer.wrap(Files.readAllBytes(files[0].toPath()));
        assertEquals(2082, data.getShort(0));
        BatchEntry batch = BatchEntry.fromBuffer(data);
        assertEquals(42L, batch.id);
        assertEquals(2, batch.count);
        assertEquals("[{\"n\":1}, {\"n\":2}]", batch.records.toString());

        queue.flushToFile();
        assertEquals("the buffer starts empty after a flush", 1, dir.listFiles().length);
    }

    @Test
    public void eventsWaitForTheSettingsAndOnlyAllowedOnesAreQueued() throws Exception {
        LinkedBlockingQueue<JsonRecord2> delivered = new LinkedBlockingQueue<>();
        EventQueue.register(delivered::add);

        EventDispatcher.submitEvent("early", new JSONObject());
        assertNull(delivered.poll(200, TimeUnit.MILLISECONDS));

        EventConfig config = new EventConfig();
        config.allowedEvents = new HashSet<>(Arrays.asList("early", "late"));
        ServiceRegistry.register(ConfigProvider.class, () -> config);
        EventDispatcher.submitEvent("blocked", new JSONObject());
        EventDispatcher.submitEvent("late", new JSONObject().put("k", "v"));

        JsonPayload first = (JsonPayload) delivered.poll(5, TimeUnit.SECONDS);
        JsonPayload second = (JsonPayload) delivered.poll(5, TimeUnit.SECONDS);
        assertEquals("early", first.name);
        assertEquals("late", second.name);
        assertNull(delivered.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void queuedRecordsAreUploadedAndDroppedOnlyOnceAccepted() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        System.setProperty(DefaultHosts.BASE_URL_SETTING, "http://upload.test/");
        List<String> bodies = new ArrayList<>();
        int[] status = {500};
        FeatureFlags.setHttpService(new RecordingService() {
            @Override
            public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) {
                assertTrue(url.startsWith("http://upload.test/"));
                bodies.add(new String(body));
                return new HttpResponse(status[0], Collections.emptyMap(), "{}".getBytes());
            }
        });
        Repository repository = Repository.Holder.get();
        repository.queue = new MmapJsonQueue(7L, tmp.newFile("map"), AppStorage.getWorkDir());
        repository.queue.append2(new JSONObject().put("e", "x"));

        assertTrue(!repository.upload());
        assertEquals(1, repository.queue.listCacheFiles().length);
        status[0] = 200;
        assertTrue(repository.upload());
        assertEquals(2, bodies.size());
        assertEquals(bodies.get(0), bodies.get(1));
        JSONObject session = new JSONObject(bodies.get(1)).getJSONArray("records").getJSONObject(0);
        assertEquals(7L, session.getLong("session"));
        assertEquals("x", session.getJSONArray("data").getJSONObject(0).getString("e"));
        assertEquals(0, repository.queue.listCacheFiles().length);
        assertTrue("nothing left to send", repository.upload());
        assertEquals(2, bodies.size());
        System.clearProperty(DefaultHosts.BASE_URL_SETTING);
    }

    /** An HTTP service of the test that fails on every call it does not override. */
    private static class RecordingService implements IHttpService {
        @Override
        public HttpResponse doGet(String url, Map<String, String> headers) {
            throw new AssertionError();
        }

        @Override
        public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) {
            throw new AssertionError();
        }

        @Override
        public HttpResponse uploadFiles(String url, List<File> files, Map<String, String> headers) {
            throw new AssertionError();
        }
    }

    @Test
    public void settingsFetchAsksEachHostAndBacksOffAfterFailing() {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        List<String> asked = new ArrayList<>();
        FeatureFlags.setHttpService(new RecordingService() {
            @Override
            public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) {
                asked.add(url);
                assertTrue(new String(body).startsWith("["));
                return new HttpResponse(500, Collections.emptyMap(), new byte[0]);
            }
        });
        RemoteConfigManager manager = new RemoteConfigManager();
        manager.hosts = Arrays.asList("http://one.test/s", "http://two.test/s");
        manager.requestParams = () -> Collections.singletonMap("aid", "7");
        manager.prefs = Prefs.Holder.get().preferences;

        manager.fetch(true);
        assertEquals("nothing is fetched while the fetch is off", 0, asked.size());

        manager.forceEnabled = true;
        manager.fetch(true);
        assertEquals(Arrays.asList("http://one.test/s?aid=7", "http://two.test/s?aid=7"), asked);
        manager.fetch(false);
        assertEquals("a failed round waits for the retry delay", 2, asked.size());
        assertNotNull(manager.getConfigSection("x"));
    }
}
