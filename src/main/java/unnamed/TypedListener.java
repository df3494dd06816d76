package unnamed;

/** A listener of events of one type. */
public interface TypedListener<T> {
    void onEvent(T event);
}
