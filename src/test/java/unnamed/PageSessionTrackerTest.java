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

        // the page's record (other monitors' records of other kinds may come too)
        for (int i = 0; i < 50 && pageRecords(sent) == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, pageRecords(sent));
        assertEquals(null, MetricsHub.holder.get().getGroup("detail"));
    }

    private static long pageRecords(List<JsonRecord2> sent) {
        return sent.stream().filter(r -> r instanceof LabelSource).count();
    }

    private static void idleWorker() {
        shadowOf(ThreadPool.getInstance().getLooper()).idle();
    }
}
