package unnamed;

public final class VersionedSettings extends RecordBase {
    private int secondaryValue = -1;
    private int primaryValue = -1;

    public VersionedSettings() {
        super(2016);
    }

    public final int getSecondaryValue() {
        return secondaryValue;
    }

    public final int getPrimaryValue() {
        return primaryValue;
    }

    @Override
    public final void write(SettingsStore store) {
        super.write(store);
        store.putInt(StringDecoder.decode(""), primaryValue);
        store.putInt(StringDecoder.decode(""), secondaryValue);
    }

    @Override
    public final void read(SettingsStore store) {
        super.read(store);
        primaryValue = store.getInt(StringDecoder.decode(""), 1);
        secondaryValue = store.getInt(StringDecoder.decode(""), 1);
    }
}
