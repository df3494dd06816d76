package unnamed;

/** A command record that writes its command number, and what subclasses add, to a {@link SettingsStore}. */
public abstract class RecordBase {
    private static final String COMMAND = "command";

    private int command;

    public RecordBase(int command) {
        this.command = command;
    }

    public void write(SettingsStore store) {
        store.putInt(COMMAND, command);
    }

    public void read(SettingsStore store) {
        command = store.getInt(COMMAND, command);
    }

    public void writeTo(SettingsStore store) {
        write(store);
    }

    public void readFrom(SettingsStore store) {
        read(store);
    }
}
