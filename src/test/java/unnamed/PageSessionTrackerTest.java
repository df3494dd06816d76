package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSessionTrackerTest {

    @Test
    public void aPageThatOpensAndClosesIsReportedWithItsTraffic() throws Exception {
        List<JsonRecord2> sent = new CopyOnWriteArrayList<>();
        EventQueue.register(sent::add);
        PageSessionTracker tracker = new PageSessionTracker();
        TrackSettings settings = new TrackSettings();
        settings.rawConfig = new JSONObject().put("detail", 1); // the page's report is switched on
        tracker.applySettings(settings);

        tracker.onPageStart("detail", true);
        idleWorker();
        MetricsSession.Holder.getInstance().onTraffic(300, "/feed", "api");
        assertEquals(300, MetricsHub.holder.get().getGroup("detail").get("api").total);
        tracker.onPageEnd("detail");
        idleWorker();

        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, sent.size());
        assertTrue(sent.get(0) instanceof LabelSource);
        assertEquals(null, MetricsHub.holder.get().getGroup("detail"));
    }

    private static void idleWorker() {
        shadowOf(ThreadPool.getInstance().getLooper()).idle();
    }
}
