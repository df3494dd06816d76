package unnamed;

import android.app.Activity;

/** Stand-in for the ad SDK's base of its screens (stubs/, see README). */
public class BaseActivity extends Activity {
}
