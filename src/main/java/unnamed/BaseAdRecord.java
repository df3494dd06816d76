package unnamed;

/** A record that writes itself to a {@link SettingsStore} and reads itself back: its command first. */
public abstract class BaseAdRecord {

    private static final String KEY_COMMAND = "command";

    private int command;

    protected BaseAdRecord(int command) {
        this.command = command;
    }

    public void save(SettingsStore store) {
        store.putInt(KEY_COMMAND, command);
    }

    public void load(SettingsStore store) {
        command = store.getInt(KEY_COMMAND, command);
    }
}
