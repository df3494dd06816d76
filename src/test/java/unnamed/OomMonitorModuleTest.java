package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.memory.config.DumpConfig;
import com.bytedance.memory.trigger.DumpTrigger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OomMonitorModuleTest {

    @Test
    public void aSettingsUpdateStartsTheDumpTriggerAndAPauseHoldsItsChecks() throws Exception {
        DumpConfig config = new DumpConfig();
        config.enabled = true;
        config.mode = 2;
        OomMonitorModule module = new OomMonitorModule(config);
        DumpTrigger.getInstance().started = false;
        module.onContextReady(RuntimeEnvironment.getApplication());

        module.onConfigUpdate(new JSONObject(), false);
        assertTrue(DumpTrigger.getInstance().started);
        assertSame(config, DumpTrigger.getInstance().getConfig());

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TaskRunner2.executor.submit(() -> { }).get();
        activity.pause();
        assertTrue(SessionState.getInstance().paused);
    }
}
