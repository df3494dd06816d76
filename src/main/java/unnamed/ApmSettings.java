package unnamed;

/** Encrypts an upload body; null when it can't. */
public interface ApmSettings {
    byte[] encrypt(byte[] body);
}
