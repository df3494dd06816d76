package unnamed;

/** What the memory check asks before it starts a heap dump, and what it tells when it does. */
public interface DumpCallback {
    boolean canDump();

    boolean isInCooldown();

    boolean isEnabled();

    void onDumpStarted();
}
