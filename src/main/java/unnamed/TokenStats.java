package unnamed;

/** Statistics of the device-fingerprint token: whether a token came, from where and how fast. */
public final class TokenStats {

    private TokenStats() {
    }

    public static void record(boolean gotToken, int source, long elapsedMillis) {
        AdLogger.log("TokenStats", "token " + gotToken + " from " + source + " after " + elapsedMillis + " ms");
    }

    public static void recordRequest(boolean gotToken, long elapsedMillis, int source) {
        AdLogger.log("TokenStats", "first token " + gotToken + " from " + source + " after " + elapsedMillis + " ms");
    }
}
