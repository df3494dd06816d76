package unnamed;

import android.util.Log;

/** Runs named AppLog jobs in the background; their results are logged. */
public final class TaskRunner3 {

    private TaskRunner3() {
    }

    public static void submit(String name, Jobs.Job job) {
        TaskExecutor.execute(() -> Log.d("TaskRunner3", name + ": " + job.call()));
    }
}
