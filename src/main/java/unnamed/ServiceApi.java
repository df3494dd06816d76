package unnamed;

/** An ad SDK module's text service. */
public interface ServiceApi {

    /** Gets a text that was asked for, null where there is none. */
    interface Callback {
        void onResult(String text);
    }

    String getText();

    void load(String channel, Callback listener);

    boolean isEnabled();

    long getValue();

    void copyTo(String from, String to, Callback listener);
}
