package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LagMonitorTest {

    @Test
    public void aLongMainMessageHasItsStackTaken() throws Exception {
        LagMonitor monitor = new LagMonitor();
        monitor.setLagThreshold(100);
        LooperWatcher watcher = new LooperWatcher(monitor);
        watcher.start();

        watcher.println(">>>>> Dispatching to Handler (test) null: 0");
        LagSample sample = monitor.sample;
        // the message runs 600 ms: the watch thread takes the main stack meanwhile
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        for (int i = 0; i < 100 && sample.mainStack == null; i++) {
            Thread.sleep(50);
        }
        watcher.println("<<<<< Finished to Handler (test) null");

        assertNotNull(sample.mainStack);
        assertTrue(Arrays.stream(sample.mainStack)
                .anyMatch(e -> e.getMethodName().equals("aLongMainMessageHasItsStackTaken")));
        assertTrue(sample.uptimeEnd - sample.uptimeStart >= 600);
    }
}
