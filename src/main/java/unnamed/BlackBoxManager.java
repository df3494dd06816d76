/*
 * Obtains a device risk token from the TDRisk SDK and hands it to callers that ask for it. init
 * schedules SDK setup in an idle main-thread task, then reads the token twice: once through an
 * asynchronous callback and once by a direct call. Each result is kept in a static pair tagged
 * with its source and pushed to waiting listeners. requestToken answers a listener at once from
 * those pairs or a recently stored token, or queues it until a result arrives or a delay read from
 * TokenStorage runs out. The shared requesting flag lets only the first delivery of a round reach
 * listeners, until the next requestToken call clears it.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {

    public static final String TAG = StringDecoder.decode("");

    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_DIRECT = 1;
    public static final int SOURCE_FAILED = -1;

    public static Pair<String, Integer> blackBoxResult;
    public static Pair<String, Integer> callbackResult;
    /**
     * Reference point for every elapsed time that is logged or recorded; it is set at class load
     * and reset by init.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    /**
     * Listeners waiting for a token, emptied after each batch delivery; the copy-on-write list
     * lets delivery loops iterate a snapshot while requestToken adds to it.
     */
    private static final List<TokenListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * True once a token has been delivered in the current round, which stops dispatchToken and the
     * delayed task from delivering again; requestToken clears it on entry.
     */
    private static final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Limits the request statistic in dispatchToken to the first dispatch.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Token most recently given to a listener; null until the first delivery.
     */
    private static String cachedToken;

    public static void init(final Context context) {
        AdLogger.log(TAG, StringDecoder.decode(""));
        // Resetting here makes elapsed times count from init rather than from class loading.
        startTime = SystemClock.elapsedRealtime();

        TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(""))
                .appKey(StringDecoder.decode(""))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        MainHandler.postIdle(() -> {
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppSettings.isToastEnabled()) {
                    ToastUtils.showLong(StringDecoder.decode(""));
                }
                AdLogger.log(TAG, StringDecoder.decode(""));
                e.printStackTrace();
            }

            // Asynchronous read; its result goes into callbackResult, which resolveToken prefers
            // over the direct result.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String result) {
                    AdLogger.log(TAG, StringDecoder.decode("")
                            + (SystemClock.elapsedRealtime() - startTime)
                            + StringDecoder.decode("")
                            + result);

                    callbackResult = new Pair<>(result, SOURCE_CALLBACK);
                    BlackBoxManager.notifyToken(result, SOURCE_CALLBACK, startTime);

                    // Only a non-empty token overwrites the stored copy, so the seven-day fallback
                    // keeps the last good value; the upload runs even for an empty result.
                    if (!TextUtils.isEmpty(result)) {
                        TokenStorage.saveToken(result);
                    }

                    new TokenUploader(context).upload(result, null, null);
                }
            });

            // Direct read, made right after the callback is registered; an exception here only
            // skips the direct result.
            try {
                String token = TDRisk.getBlackBox();
                AdLogger.log(TAG, StringDecoder.decode("")
                        + (SystemClock.elapsedRealtime() - startTime)
                        + StringDecoder.decode("")
                        + token);

                blackBoxResult = new Pair<>(token, SOURCE_DIRECT);
                // Unlike the callback path, this neither stores nor uploads the token.
                BlackBoxManager.dispatchToken(token, SOURCE_DIRECT, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        AdLogger.log(TAG, StringDecoder.decode(""));
    }

    public static void notifyToken(String token, int source, long startTime) {
        dispatchToken(token, source, startTime);
    }

    /**
     * Posts delivery to the main handler. Listeners are told only when the token is non-empty,
     * someone is waiting and nothing has been delivered this round; the list is then emptied, so
     * each queued listener is called at most once here. The startTime parameter shadows the static
     * field.
     */
    private static void dispatchToken(final String token, final int source, final long startTime) {
        MainHandler.post(() -> {
            if (!TextUtils.isEmpty(token)
                    && listeners.size() > 0
                    && !requesting.get()) {
                requesting.set(true);
                cachedToken = token;

                for (TokenListener listener : listeners) {
                    listener.onToken(token);
                }

                listeners.clear();

                TokenStats.record(
                        !TextUtils.isEmpty(token),
                        SOURCE_FAILED,
                        SystemClock.elapsedRealtime() - startTime
                );

                AdLogger.log(TAG,
                        StringDecoder.decode("")
                                + token
                                + StringDecoder.decode("")
                                + source);
            }

            // Runs whatever the check above decided, even for an empty token.
            if (!initialized.get()) {
                initialized.set(true);
                TokenStats.recordRequest(
                        false,
                        SystemClock.elapsedRealtime() - startTime,
                        source
                );
            }
        });
    }

    /**
     * Looks first in the in-memory pairs, then at the stored token if it was saved less than seven
     * days ago. If the token is still empty and the stored access count is non-zero, the listener
     * is queued; otherwise it gets the token at once, even an empty one.
     */
    public static void requestToken(final TokenListener listener) {
        AdLogger.log(TAG, StringDecoder.decode("")
                + listener);

        // Opens a new round, so a pending dispatch or delayed task may deliver again.
        requesting.set(false);

        // A null listener closes the round at once, which also keeps a pending dispatch or delayed
        // task from notifying queued listeners.
        if (listener == null) {
            requesting.set(true);
            return;
        }

        String token = resolveToken();
        if (TextUtils.isEmpty(token)) {
            // Fall back to the stored token if it was saved within the last seven days
            long lastSaveTime = TokenStorage.getLastSaveTime();
            // Seven days is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; a token saved 3 days
            // (259,200,000 ms) ago qualifies, one saved 8 days ago does not.
            if (System.currentTimeMillis() - lastSaveTime < 7L * 24 * 60 * 60 * 1000) {
                token = TokenStorage.getStoredToken();
                AdLogger.log(TAG, StringDecoder.decode("") + token);
            } else {
                AdLogger.log(TAG, StringDecoder.decode(""));
            }
        }

        // The access count is also the wait in milliseconds passed to postDelayed below.
        long accessCount = TokenStorage.getAccessCount();
        AdLogger.log(TAG, StringDecoder.decode("")
                + accessCount);

        // For example, with no token and a count of 3000, the listener is queued and checked after
        // 3000 ms; with a count of 0 it receives the empty token immediately.
        if (TextUtils.isEmpty(token) && accessCount != 0L) {
            // No token yet: queue the listener and notify all pending listeners after the delay
            listeners.add(listener);

            MainHandler.postDelayed(() -> {
                        // If dispatchToken delivered in the meantime, requesting is true and the
                        // list is empty, so nothing runs; otherwise every queued listener gets
                        // resolveToken's current value, which may still be empty.
                        if (!requesting.get() && listeners.size() >= 1) {
                            MainHandler.post(() -> {
                                requesting.set(true);

                                String resolvedToken = resolveToken();
                                cachedToken = resolvedToken;

                                for (TokenListener waitingListener : listeners) {
                                    waitingListener.onToken(resolvedToken);
                                }

                                AdLogger.log(TAG,
                                        StringDecoder.decode("")
                                                + resolvedToken
                                                + StringDecoder.decode("")
                                                + listeners.size());

                                listeners.clear();

                                TokenStats.record(
                                        !TextUtils.isEmpty(resolvedToken),
                                        SOURCE_FAILED,
                                        SystemClock.elapsedRealtime() - BlackBoxManager.startTime
                                );
                            });
                        }
                    },
                    accessCount);
            return;
        }

        // Closes the round before calling the listener, so later dispatches this round leave
        // queued listeners alone.
        requesting.set(true);
        cachedToken = token;
        listener.onToken(token);

        TokenStats.record(
                !TextUtils.isEmpty(token),
                SOURCE_FAILED,
                SystemClock.elapsedRealtime() - startTime
        );

        AdLogger.log(TAG, StringDecoder.decode("") + token);
    }

    /**
     * Prefers the callback token, then the direct token, and otherwise returns an empty string.
     * Each call that finds a pair records a success statistic with that pair's source.
     */
    private static String resolveToken() {
        if (callbackResult != null) {
            TokenStats.record(
                    true,
                    callbackResult.second,
                    SystemClock.elapsedRealtime() - startTime
            );
            return callbackResult.first;
        }

        if (blackBoxResult != null) {
            TokenStats.record(
                    true,
                    blackBoxResult.second,
                    SystemClock.elapsedRealtime() - startTime
            );
            return blackBoxResult.first;
        }

        return "";
    }

    /**
     * Null until a delivery; the immediate and delayed paths can cache an empty token.
     */
    public static String getCachedToken() {
        return cachedToken;
    }

    public static void updateLastCheck(long time) {
        AdLogger.log(TAG, StringDecoder.decode("")
                + time);
        TokenStorage.setLastCheck(time);
    }

    public static boolean isRequesting() {
        return requesting.get();
    }

    public interface TokenListener {
        void onToken(String token);
    }
}
