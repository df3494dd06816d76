package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The records of one flushed queue buffer: its session id, count, data size and records. */
public final class BatchEntry {
    public final long id;
    public final int count;
    public final int size;
    public final List<RawRecord> records;

    private BatchEntry(long id, int count, int size, List<RawRecord> records) {
        this.id = id;
        this.count = count;
        this.size = size;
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
        long id = buffer.getLong();
        int count = buffer.getInt();
        int size = buffer.getInt();
        List<RawRecord> records = new ArrayList<>(count);
        for (int i = 0; i < count && buffer.remaining() >= 4; i++) {
            int length = buffer.getInt();
            if (length < 0 || length > buffer.remaining()) {
                break;
            }
            byte[] bytes = new byte[length];
            buffer.get(bytes);
            records.add(new RawRecord(bytes));
        }
        return new BatchEntry(id, count, size, records);
    }
}
