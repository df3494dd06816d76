package unnamed;

/** Tells that an ad configuration was taken in (null where none came). */
public class ConfigEvent {
    public final AdConfig config;

    public ConfigEvent(AdConfig config) {
        this.config = config;
    }
}
