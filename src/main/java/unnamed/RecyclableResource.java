package unnamed;

/** A resource whose memory can be handed back once it is not used (Glide's Resource). */
public interface RecyclableResource<T> {
    void recycle();
}
