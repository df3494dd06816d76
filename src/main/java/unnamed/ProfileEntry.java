package unnamed;

/** The device and app profile of one queue session. */
public final class ProfileEntry {
}
