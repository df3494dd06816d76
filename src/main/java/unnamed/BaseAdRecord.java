package unnamed;

/** A command record under the names its ad records call: saving and loading hand on to writing and reading. */
public abstract class BaseAdRecord extends RecordBase {

    protected BaseAdRecord(int command) {
        super(command);
    }

    public void save(SettingsStore store) {
        write(store);
    }

    public void load(SettingsStore store) {
        read(store);
    }
}
