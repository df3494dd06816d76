package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.apm6.ee.cc.a;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SamplingMonitorsTest {

    @Test
    public void theSamplingSettingsStartTheSamplerAndASampleIsSummedForItsScene() throws Exception {
        // the hidden keys are all "": every figure of the section reads 1 (on, and 1 ms for the intervals)
        JSONObject section = new JSONObject().put("", 1);
        RemoteConfigLoader.applyConfig(new RemoteConfigLoader(), new JSONObject().put("", section));

        SampleScheduler scheduler = MonitorRegistry.Holder.getInstance().sampleScheduler;
        assertTrue(scheduler.busy.get());
        assertNotNull(scheduler.task);
        ((SampleConfig) scheduler.config).windowMs = 600000; // no report of the sums during the test
        scheduler.task.run(); // the first run only marks the start
        scheduler.lastSampleTime = 0;
        scheduler.task.run();

        assertTrue(CpuInfoHolder.getInstance().cpuRate >= 0);
        a sum = scheduler.store.get(a.a_2.a, DeviceProbe.getSceneName());
        assertNotNull(sum);
        assertEquals(1, sum.qishi);
        assertEquals(CpuInfoHolder.getInstance().cpuRate, sum.huojian, 1e-9);
    }

    @Test
    public void theTrackingSettingsAreReadInTheirTimeUnits() throws Exception {
        ConfigLoader2 loader = new ConfigLoader2();
        JSONObject settings = new JSONObject().put("", 1);
        ConfigLoader2.applyConfig(loader, new JSONObject().put("", new JSONObject().put("", settings)));

        TrackSettings read = loader.getConfig();
        assertTrue(read.enabled);
        assertEquals(1000L, read.sampleInterval); // 1 µs in ns
        assertEquals(1000000.0, read.longDurationThreshold, 0); // 1 ms in ns
        assertEquals(1, read.limit);
        assertEquals(settings, read.rawConfig);
    }

    @Test
    public void theCpuMonitorTakesALoadSampleEachSecondOfItsWindow() throws Exception {
        MonitorContext context = new MonitorContext();
        CpuMonitor monitor = new CpuMonitor(context);
        monitor.start(new MonitorConfig3(), true);
        for (int i = 0; i < 50 && monitor.cpuSamples.size() < 2; i++) {
            Thread.sleep(100);
        }
        assertTrue(monitor.cpuSamples.size() >= 2);
        assertEquals(MonitorContext.RUNNING, context.state);
        monitor.stop();
        assertTrue(monitor.cpuSamples.isEmpty());
    }

    @Test
    public void theSumsReportOnlyWhenTheirWindowIsOverAndKeepCountSumAndPeak() {
        StatsAggregator store = new StatsAggregator(null);
        store.started.set(true);
        store.firstStats = new java.util.HashMap<>();
        store.secondStats = new java.util.HashMap<>();
        store.thirdStats = new java.util.HashMap<>();
        SampleConfig config = new SampleConfig();
        config.windowMs = 60000;
        store.config = config;

        a fresh = StatsAggregator.accumulate(a.a_2.a, null, 0.2, -1);
        fresh = StatsAggregator.accumulate(a.a_2.a, fresh, 0.6, 3);
        assertEquals(2, fresh.qishi);
        assertEquals(0.8, fresh.huojian, 1e-9);
        assertEquals(0.6, fresh.leiting, 1e-9);
        assertEquals(3, fresh.juejin, 1e-9); // a missing figure (-1) is left out of its sum
        a old = new a(a.a_2.b, System.currentTimeMillis() - 120000);
        old.qishi = 1;
        store.put(a.a_2.a, "fresh", fresh);
        store.put(a.a_2.b, "old", old);

        store.flush(null);
        assertEquals(fresh, store.get(a.a_2.a, "fresh"));
        assertEquals(null, store.get(a.a_2.b, "old"));
    }

    @Test
    public void aThreadNameWithSpacesAndParenthesesIsReadWhole() {
        ThreadStat stat = ThreadStatReader.parse("4321 (pool (2) io) S 1 1 0 0 -1 4194368 10 0 0 0 25 17 0 0 20 0 1 0");
        assertEquals(4321, stat.tid);
        assertEquals("pool (2) io", stat.name);
        assertEquals(42, stat.cpuTime); // utime + stime
    }
}
