package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The hooks on the system services, driven by MonitorConfig2 as the app starts it, and their uploader. */
@RunWith(RobolectricTestRunner.class)
public class MethodHooksTest {
    private static final long MINUTE = 60000;
    private final EventUploader uploader = EventUploader.Holder.getInstance();
    private long now;

    @Before
    public void mainProcessUploaderNotReady() throws Exception {
        mainProcess(true);
        uploader.ready = false;
        uploader.pending.clear();
        MonitorConfig2.getInstance().monitors.clear();
        now = System.currentTimeMillis();
    }

    @After
    public void otherProcess() throws Exception {
        mainProcess(false);
    }

    private static void mainProcess(boolean main) throws Exception {
        Field field = FeatureFlags.class.getDeclaredField("mainProcess");
        field.setAccessible(true);
        field.setBoolean(null, main);
    }

    private List<Long> uploaded(boolean foreground) {
        shadowOf(ThreadPool.getInstance().getLooper()).idle();
        List<Long> values = new ArrayList<>();
        for (MethodEvent e : uploader.pending) {
            if (e.primary == foreground) {
                values.add(e.value);
            }
        }
        return values;
    }

    @Test
    public void theTickStoresTheForegroundTimeAndGoingToTheBackSendsTheStore() {
        long started = System.currentTimeMillis();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(ThreadPool.getInstance().getLooper()).idle();
        uploader.pending.clear();
        MonitorConfig2.getInstance().onResume();
        List<Long> front = uploaded(true);
        assertEquals(1, front.size());
        assertTrue(front.get(0) <= System.currentTimeMillis() - started);

        activity.stop();
        shadowOf(ThreadPool.getInstance().getLooper()).idle();
        assertTrue(uploader.ready);
        assertTrue(uploader.pending.isEmpty());
    }

    @Test
    public void aRepeatingWakeupAlarmIsCountedAtEachIntervalOfTheTick() {
        AlarmMonitor alarms = new AlarmMonitor();
        alarms.startTime = now - 10 * MINUTE;
        SessionRecord repeating = new SessionRecord();
        repeating.count = 0;
        repeating.interval = MINUTE;
        repeating.triggerTime = alarms.startTime;
        repeating.endTime = -1;
        alarms.records.put(1, repeating);
        MonitorConfig2.getInstance().monitors.put("alarm", alarms);

        MonitorConfig2.getInstance().onResume();

        List<Long> counts = new ArrayList<>(uploaded(true));
        counts.addAll(uploaded(false));
        assertTrue(counts.contains(11L));
        assertTrue("a repeating alarm stays until cancelled", alarms.records.containsKey(1));
    }

    @Test
    public void heldBinderCallsAddUpOverTheTickAndEndedOnesAreDropped() {
        BinderCallHook binder = new BinderCallHook();
        binder.startTime = now - 10 * MINUTE;
        JsonRecord held = new JsonRecord();
        held.startTime = now - 5 * MINUTE;
        held.endTime = -1;
        JsonRecord ended = new JsonRecord();
        ended.startTime = now - 20 * MINUTE;
        ended.endTime = now - 8 * MINUTE;
        binder.records.put(1, held);
        binder.records.put(2, ended);

        binder.onResume();

        List<Long> times = new ArrayList<>(uploaded(true));
        times.addAll(uploaded(false));
        assertEquals(1, times.size());
        assertTrue(times.get(0) >= 7 * MINUTE && times.get(0) < 7 * MINUTE + 1000);
        assertEquals(1, binder.records.size());
        assertTrue(binder.records.containsKey(1));
    }

    @Test
    public void aBatchWithAnImpossibleTimeIsDroppedAndAGoodOneCollected() {
        TraceStats stats = new TraceStats();
        MethodEvent bad = new MethodEvent(true, now, "", true, "", -5, "s");
        assertFalse(EventUploader.processBatch(stats, Arrays.asList(bad)));
        assertEquals(0, stats.collectedPrimaryTotal);

        MethodEvent front = new MethodEvent(true, now, "", true, "", 300, "s");
        MethodEvent back = new MethodEvent(false, now, "", true, "", 200, "s");
        assertTrue(EventUploader.processBatch(stats, Arrays.asList(front, back)));
        assertEquals(300, stats.collectedPrimaryTotal);
        assertEquals(200, stats.collectedSecondaryTotal);
    }
}
