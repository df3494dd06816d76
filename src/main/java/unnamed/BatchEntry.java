package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The records of one flushed queue buffer: its session id and each record's JSON text. */
public final class BatchEntry {
    public final long sessionId;
    public final List<String> records;

    private BatchEntry(long sessionId, List<String> records) {
        this.sessionId = sessionId;
        this.records = records;
    }

    /**
     * Reads a buffer in the queue's layout: short mark, long session id, int count, int data size,
     * then per record an int length and its bytes. Null when the buffer holds no whole header.
     */
    public static BatchEntry fromBuffer(ByteBuffer buffer) {
        if (buffer.remaining() < 18) {
            return null;
        }
        buffer.getShort();
        long sessionId = buffer.getLong();
        int count = buffer.getInt();
        buffer.getInt();
        List<String> records = new ArrayList<>(count);
        for (int i = 0; i < count && buffer.remaining() >= 4; i++) {
            int length = buffer.getInt();
            if (length < 0 || length > buffer.remaining()) {
                break;
            }
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            records.add(new String(bytes));
        }
        return new BatchEntry(sessionId, records);
    }
}
