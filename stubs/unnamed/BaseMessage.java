package unnamed;

/** Stand-in for the push SDK's message as it arrives from the push channel (stubs/, see README): its type tells its kind. */
public abstract class BaseMessage {

    private final int type;

    protected BaseMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
