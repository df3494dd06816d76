/*
 * Settings entry holding a string list, saved to and loaded from a SettingsStore under one decoded
 * key after the base entry's own fields.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListOption extends SettingEntry {
    private ArrayList<String> values;

    public StringListOption(boolean required, String key, ArrayList<String> values) {
        // Type code 2004 marks a required entry and 2005 an optional one.
        super(required ? 2004 : 2005, key);
        // Keeps the caller's list object itself, so later changes to that list show up in write.
        this.values = values;
    }

    @Override
    public final void write(SettingsStore store) {
        super.write(store);
        store.putStringList(StringDecoder.decode(""), this.values);
    }

    @Override
    public final void read(SettingsStore store) {
        super.read(store);
        this.values = store.getStringList(StringDecoder.decode(""));
    }

    @Override
    public final String toString() {
        // Returns fixed decoded text that includes neither the key nor the values.
        return StringDecoder.decode("");
    }
}
