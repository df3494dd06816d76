package unnamed;

import android.util.Log;

import java.util.List;

/** The log of one AppLog instance, by level and topic. */
public class Logger2 {

    private final String name;

    public Logger2(String name) {
        this.name = name;
    }

    public void log(int level, String msg, Object... args) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), name, args.length == 0 ? msg : msg + " " + java.util.Arrays.toString(args));
    }

    public void info(List<String> topics, String msg) {
        Log.i(name, topics + " " + msg);
    }

    public void error(List<String> topics, String msg, Throwable error, Object... args) {
        Log.e(name, topics + " " + msg, error);
    }
}
