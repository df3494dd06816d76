package unnamed;

import java.util.Set;

/**
 * Which events and tasks the remote settings let through to the queue (none until they name some). The app
 * registers the one instance as the record dispatcher's provider at its start.
 */
public final class EventConfig implements ConfigProvider {
    private static final EventConfig INSTANCE = new EventConfig();

    public Set<String> allowedEvents;
    public Set<String> allowedTasks;

    public static EventConfig getInstance() {
        return INSTANCE;
    }

    /** The names of the events that the settings name: the allowed ones. */
    public Set<String> getNames() {
        return allowedEvents;
    }

    @Override
    public EventConfig getConfig() {
        return this;
    }
}
