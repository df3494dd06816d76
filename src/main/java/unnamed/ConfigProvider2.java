package unnamed;

/** Hands out the upload settings of the remote config (null before they are known). */
public interface ConfigProvider2 {
    NetworkConfig getConfig();
}
