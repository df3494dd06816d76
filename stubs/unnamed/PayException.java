package unnamed;

/** Stand-in for the ad SDK's error of a failed payment (stubs/, see README): its code and message. */
public class PayException extends Exception {

    private final int code;

    public PayException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
