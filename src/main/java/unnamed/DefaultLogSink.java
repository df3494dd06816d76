package unnamed;

import android.util.Log;

/** Logger3's output to the Android log. */
public final class DefaultLogSink implements LogSink {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void debug(String message, Throwable t) {
        Log.d(TAG, message, t);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    @Override
    public void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
