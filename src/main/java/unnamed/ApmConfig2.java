package unnamed;

/** The APM settings that PageSessionTracker may be handed. */
public final class ApmConfig2 {
}
