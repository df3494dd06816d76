package unnamed;

/** A listener registered with the user service. */
public interface ListenerHandle {
}
