package unnamed;

/** Stand-in for the push SDK's command message (type 4105, stubs/, see README): a command, its request id and payload. */
public class PushMessage extends BaseMessage {

    private final int command;
    private final long requestId;
    private final String payload;

    public PushMessage(int command, long requestId, String payload) {
        super(4105);
        this.command = command;
        this.requestId = requestId;
        this.payload = payload;
    }

    public int getCommand() {
        return command;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return command + ":" + requestId;
    }
}
