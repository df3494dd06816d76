package unnamed;

/** Stand-in for the pay SDK's listener of one payment (stubs/, see README). */
public interface PayListener {
    void onError(int code, String message);

    void onSuccess();
}
