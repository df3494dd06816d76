package unnamed;

/** Hands out the tracking settings once they are known (null before). */
public interface ConfigProvider3 {
    TrackSettings getConfig();
}
