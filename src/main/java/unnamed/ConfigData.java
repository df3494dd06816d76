package unnamed;

/** The AppLog settings that the log server sends. */
public class ConfigData {
}
