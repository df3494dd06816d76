package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

/** Stand-in for the push SDK's statistics upload (stubs/, see README): no server is reached, the report is logged. */
public final class StatReporter {

    private StatReporter() {
    }

    public static void report(Context context, Map<String, List<DataMessage>> messagesByGroup) {
        Log.d("StatReporter", "cancelled notifications of groups " + messagesByGroup.keySet());
    }
}
