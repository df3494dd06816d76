package unnamed;

/** How the uploader sends: its mode ({@code type}, 1 and 2 being the size-limited ones) and the cap of a batch. */
public final class NetworkState {
    public final int type;
    public final long maxBytes;

    private NetworkState(Builder builder) {
        type = builder.type;
        maxBytes = builder.maxBytes;
    }

    public static final class Builder {
        public int type;
        public long maxBytes;

        public NetworkState build() {
            return new NetworkState(this);
        }
    }
}
