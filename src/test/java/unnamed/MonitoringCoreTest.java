package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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

import com.apm.insight.log.VLog;
import com.bytedance.apm6.traffic.TrafficTransportService;

import server.ContentServer;
import server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class MonitoringCoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    @Rule
    public final ServerRule serverRule = new ServerRule();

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
    public void aRecordDispatchedAfterTheStartIsQueuedAndUploadedWhenTheSettingsAllowIt() throws Exception {
        Repository repository = Repository.Holder.get();
        assertTrue("what the start queued is sent first", repository.upload());
        int sent = serverRule.getServer().uploaded(EventJsonCodec.getUniqueId()).size();
        LinkedBlockingQueue<JsonRecord2> stored = new LinkedBlockingQueue<>();
        EventQueue.register(stored::add);
        EventConfig.getInstance().allowedEvents = Collections.singleton("late");
        EventDispatcher.submitEvent("blocked", new JSONObject());
        EventDispatcher.submitEvent("late", new JSONObject().put("k", "v"));

        assertEquals("late", ((JsonPayload) stored.poll(5, TimeUnit.SECONDS)).name);
        assertNull(stored.poll(200, TimeUnit.MILLISECONDS));
        assertTrue(repository.upload());
        assertEquals(sent + 1, serverRule.getServer().uploaded(EventJsonCodec.getUniqueId()).size());
    }

    @Test
    public void aRecordIsStoredQueuedAndUploadedOnceTheServerAcceptsIt() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        ContentServer down = ContentServer.start(0);
        down.stop();
        System.setProperty(DefaultHosts.BASE_URL_SETTING, down.baseUrl());
        LinkedBlockingQueue<JsonRecord2> stored = new LinkedBlockingQueue<>();
        EventQueue.register(ConfigStore.getInstance());
        EventQueue.register(stored::add);
        EventQueue.enqueue(new LabelSource("crash", new JSONObject().put("e", "x")));
        assertNotNull(stored.poll(5, TimeUnit.SECONDS));

        Repository repository = Repository.Holder.get();
        String record = "\"e\":\"x\"";
        assertTrue("not reached: kept", !repository.upload());
        assertTrue(queuedFiles().contains(record));
        System.setProperty(DefaultHosts.BASE_URL_SETTING, serverRule.getServer().baseUrl());
        assertTrue(repository.upload());
        assertTrue(serverRule.getServer().uploaded(EventJsonCodec.getUniqueId()).toString().contains(record));
        assertTrue("accepted: dropped", !queuedFiles().contains(record));
    }

    @Test
    public void apmSettingsAreFetchedParsedStoredAndHandedToLateCallbacksToo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        ConfigFetcher fetcher = new ConfigFetcher();
        LinkedBlockingQueue<JSONObject> early = new LinkedBlockingQueue<>();
        ConfigLoader.getInstance().load(early::add);
        String server = URI.create(serverRule.getServer().baseUrl()).getAuthority();
        JSONObject fetched;
        do {
            fetched = early.poll(5, TimeUnit.SECONDS);
        } while (!fetched.toString().contains(server));

        assertEquals(Collections.singletonList("127.0.0.1"), fetcher.getConfig().primaryHosts);
        assertEquals(fetched.toString(), context.getSharedPreferences(ConfigLoader.PREFS, Context.MODE_PRIVATE)
                .getString(ConfigLoader.PREFS, null));
        LinkedBlockingQueue<JSONObject> late = new LinkedBlockingQueue<>();
        ConfigLoader.getInstance().addCallback(late::add);
        assertEquals(fetched, late.poll());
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

    @Test
    public void aLogReportOfTwoFilesWithTheAppsCommonParamsIsZippedAndUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        File logs = tmp.newFolder("alog");
        Files.write(new File(logs, "a.log").toPath(), "a line".getBytes());
        Files.write(new File(logs, "b.log").toPath(), "b line".getBytes());
        new File(logs, "b.log").setLastModified(System.currentTimeMillis() + 1000);
        VLog.init(logs);
        List<Boolean> results = new ArrayList<>();
        long now = System.currentTimeMillis();

        LogFileUploader.uploadLogs(logs.getPath(), now - 60000, now + 60000, "", (ok, result) -> results.add(ok));
        assertEquals(Collections.singletonList(true), results);
        List<String> zipped = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(serverRule.getServer().logFile("a.log")))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                zipped.add(entry.getName());
            }
        }
        assertEquals("one zip of both, under the first's name", Arrays.asList("a.log", "b.log"), zipped);
    }

    @Test
    public void requestTrafficIsCountedByMetricByStateAndByScopeOnceStarted() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        NetworkMetricsCollector collector = new NetworkMetricsCollector();
        collector.recordRequest(100, "http://h.test/a", "feed", "GET", null, null);
        collector.start();
        collector.startScope("s");
        collector.recordRequest(100, "http://h.test/a", "feed", "GET", null, null);
        collector.recordRequest(50, "http://h.test/b", "feed", "POST", null, null);
        CountDownLatch counted = new CountDownLatch(1);
        ThreadPool.getInstance().execute(counted::countDown);
        assertTrue("counted on the worker, in order", counted.await(5, TimeUnit.SECONDS));
        assertEquals(150, collector.getOverallMetrics().get("feed").total);
        assertEquals(150, collector.getScopeMetrics("s").get("feed").total);
        long byState = 0;
        for (Map<String, StatsCounter> state : Arrays.asList(collector.getForegroundOnlineMetrics(),
                collector.getBackgroundOnlineMetrics(), collector.getForegroundOfflineMetrics(),
                collector.getBackgroundOfflineMetrics())) {
            byState += state.containsKey("feed") ? state.get("feed").total : 0;
        }
        assertEquals("each request under one state (network, foreground)", 150, byState);
    }

    @Test
    public void theTrafficClientSendsItsReportsAndTagsToTheServiceItBinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeatureFlags.init(app);
        TrafficTransportService service = Robolectric.setupService(TrafficTransportService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TrafficTransportService.class), service.onBind(null));
        TrafficReporterClient client = new TrafficReporterClient();
        client.start();
        shadowOf(Looper.getMainLooper()).idle();

        client.report(120, "net", "feed", null, new JSONObject().put("a", 1), null);
        client.sendEvent("m", new JSONObject().put("k", 1));
        assertEquals(Collections.singletonList("120 net feed null {\"a\":1} "), service.reports);
        assertEquals("{\"k\":1}", service.tags.get("m"));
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

    @Test
    public void requestIdCarriesTheClientIdAndTimeAndTheInterceptorPassesRequestsOn() throws Exception {
        FeatureFlags.init(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "abcdef0123");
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
    public void settingsFetchAsksTheServerAndBacksOffAfterFailing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FeatureFlags.init(context);
        RemoteConfigManager manager = new RemoteConfigManager();
        manager.requestParams = () -> Collections.singletonMap("aid", "7");
        manager.prefs = Prefs.Holder.get().preferences;

        manager.fetch(true);
        assertEquals("nothing is fetched while the fetch is off", 0, asked());

        manager.forceEnabled = true;
        manager.fetch(true);
        assertEquals(1, asked());
        manager.fetch(false);
        assertEquals("its settings template is hidden: a failed round waits for the retry delay", 1, asked());
        assertNotNull(manager.getConfigSection("x"));
    }

    /** The settings requests of this test's manager (the app's own may ask too). */
    private long asked() {
        return serverRule.getServer().received().stream()
                .filter(r -> r.endpoint.equals("monitor/settings") && r.query.contains("aid=7")).count();
    }
}
