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

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitoringCoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void noUploadsOnTheWorkersTick() {
        Repository.Holder.get().duration = Long.MAX_VALUE;
    }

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
    public void aRecordIsStoredQueuedAndUploadedOnceTheServerAcceptsIt() throws Exception {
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
        LinkedBlockingQueue<JsonRecord2> stored = new LinkedBlockingQueue<>();
        EventQueue.register(ConfigStore.getInstance());
        EventQueue.register(stored::add);
        EventQueue.enqueue(new LabelSource("crash", new JSONObject().put("e", "x")));
        assertNotNull(stored.poll(5, TimeUnit.SECONDS));

        Repository repository = Repository.Holder.get();
        String record = "\"e\":\"x\"";
        assertTrue("refused: kept", !repository.upload());
        assertTrue(bodies.get(0).contains(record));
        assertTrue(queuedFiles().contains(record));
        status[0] = 200;
        assertTrue(repository.upload());
        String sent = bodies.get(bodies.size() - 1);
        assertTrue(sent.contains(record));
        assertTrue(sent.contains("\"session\":" + EventJsonCodec.getUniqueId()));
        assertTrue("accepted: dropped", !queuedFiles().contains(record));
        System.clearProperty(DefaultHosts.BASE_URL_SETTING);
    }

    @Test
    public void apmSettingsAreFetchedStoredAndHandedToLateCallbacksToo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        System.setProperty(DefaultHosts.BASE_URL_SETTING, "http://settings.test/");
        List<String> asked = new ArrayList<>();
        FeatureFlags.setHttpService(new RecordingService() {
            @Override
            public HttpResponse doGet(String url, Map<String, String> headers) {
                asked.add(url);
                return new HttpResponse(200, Collections.emptyMap(), "{\"limit\":3}".getBytes());
            }
        });
        LinkedBlockingQueue<JSONObject> early = new LinkedBlockingQueue<>();
        ConfigLoader.getInstance().load(early::add);
        ConfigLoader.getInstance().refresh();

        assertEquals(3, early.poll(5, TimeUnit.SECONDS).getInt("limit"));
        for (String url : asked) {
            assertTrue(url.startsWith("http://settings.test/"));
        }
        assertEquals("{\"limit\":3}", context.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE)
                .getString(ConfigLoader.PREFS, null));
        LinkedBlockingQueue<JSONObject> late = new LinkedBlockingQueue<>();
        ConfigLoader.getInstance().addCallback(late::add);
        assertEquals(3, late.poll().getInt("limit"));
        System.clearProperty(DefaultHosts.BASE_URL_SETTING);
    }

    @Test
    public void aCrashIsRecordedAndWrittenToTheQueueFileBeforeThePreviousHandlerRuns() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        ConfigStore.getInstance().onEvent(new LabelSource("start", new JSONObject()));
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        CrashHandler2 handler = CrashHandler2.Holder.get();
        new CrashHandler2.StartTask(handler).run();
        try {
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() == handler);
            File dir = AppStorage.getWorkDir();
            int before = dir.list().length;
            RuntimeException crash = new RuntimeException("boom");
            handler.uncaughtException(Thread.currentThread(), crash);

            assertEquals(Collections.singletonList(crash), handedOn);
            assertEquals(before + 1, dir.list().length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    /** The text of every file in the queue's directory. */
    private static String queuedFiles() throws Exception {
        StringBuilder text = new StringBuilder();
        for (File file : AppStorage.getWorkDir().listFiles()) {
            if (file.isFile()) {
                text.append(new String(Files.readAllBytes(file.toPath())));
            }
        }
        return text.toString();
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
    public void requestIdCarriesTheClientIdAndTimeAndTheInterceptorPassesRequestsOn() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        FeatureFlags.setCommonParams(new DeviceInfo3() {
            @Override
            public String getDeviceId() {
                return "abcdef0123";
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
        long before = System.currentTimeMillis();
        String id = RequestIdInterceptor.generateRequestId();
        long after = System.currentTimeMillis();
        assertTrue(id, id.matches("[0-9a-f]{48}"));
        assertEquals("abcdef", id.substring(8, 14));
        long time = Long.parseLong(id.substring(14, 27));
        assertTrue(time >= before && time <= after);
        assertTrue(!id.equals(RequestIdInterceptor.generateRequestId()));

        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestIdInterceptor())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        Request request = new Request.Builder().url("http://api.test/feed").post(
                okhttp3.RequestBody.create(null, "x")).build();
        assertEquals(200, client.newCall(request).execute().code());
        FeatureFlags.saveMode(4);
        client.newCall(request).execute();
        FeatureFlags.saveMode(0);
        assertEquals(2, seen.size());
        for (Request r : seen) {
            assertEquals(request.url(), r.url());
            assertEquals("POST", r.method());
        }
        assertTrue("with the monitor off the request itself goes on", seen.get(1) == request);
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
