package unnamed;

/** Stand-in for the push SDK's callback of a tag request's result code (stubs/, see README). */
public interface TagCallback {
    void onResult(long requestId, int code);
}
