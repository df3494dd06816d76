package unnamed;

import java.util.Set;

/** Which events and tasks the remote settings let through to the queue. */
public final class EventConfig {
    public Set<String> allowedEvents;
    public Set<String> allowedTasks;

    /** The names of the events that the settings name: the allowed ones. */
    public Set<String> getNames() {
        return allowedEvents;
    }
}
