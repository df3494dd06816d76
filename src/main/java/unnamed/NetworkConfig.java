package unnamed;

/** The upload settings: whether uploads are encrypted. */
public final class NetworkConfig {
    public boolean enabled = true;
}
