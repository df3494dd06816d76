package unnamed;

/** A command record for one setting, named by its key. */
public abstract class SettingEntry extends RecordBase {
    private static final String KEY = "key";

    private String key;

    public SettingEntry(int command, String key) {
        super(command);
        this.key = key;
    }

    @Override
    public void write(SettingsStore store) {
        super.write(store);
        store.putString(KEY, key);
    }

    @Override
    public void read(SettingsStore store) {
        super.read(store);
        key = store.getString(KEY);
    }
}
