package unnamed;

/** One queued record: its JSON text as bytes. */
public final class RawRecord {
    public final byte[] data;

    public RawRecord(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new String(data);
    }
}
