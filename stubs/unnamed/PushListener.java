package unnamed;

/** Stand-in for the push SDK's listener handed along with a message (stubs/, see README). */
public interface PushListener {
}
