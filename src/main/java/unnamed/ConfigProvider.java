package unnamed;

/** Hands out the event settings once they are known (null before). */
public interface ConfigProvider {
    EventConfig getConfig();
}
