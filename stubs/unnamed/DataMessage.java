package unnamed;

/** Stand-in for the push SDK's data message (type 4103, stubs/, see README): a command about one shown notification. */
public class DataMessage extends BaseMessage {

    private final int command;
    private final String messageId;
    private final int status;
    private final String groupKey;
    private final String extra;

    public DataMessage(int command, String messageId, int status, String groupKey, String extra) {
        super(4103);
        this.command = command;
        this.messageId = messageId;
        this.status = status;
        this.groupKey = groupKey;
        this.extra = extra;
    }

    public int getCommand() {
        return command;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The id of the notification the message is about. */
    public int getStatus() {
        return status;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getExtra() {
        return extra;
    }
}
