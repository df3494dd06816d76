/*
 * Holds one configuration entry: a name, a level and an optional value source, plus public id,
 * version, channel, build and extra fields that only the six-argument constructor fills.
 */
package unnamed;

public class ConfigEntry {
    /**
     * Constructor reference given to readers; which constructor it binds to depends on the
     * parameters of the Factory method.
     */
    public static final ConfigReader2.Factory<ConfigEntry> factory = ConfigEntry::new;

    private String name;
    private ValueSource value;
    private int level;
    public long id;
    public String version;
    public String updateVersion;
    public String channel;
    public String buildId;
    public String extra;

    public ConfigEntry() {
    }

    public ConfigEntry(long id, String version, String updateVersion, String channel, String buildId, String extra) {
        this.id = id;
        this.version = version;
        this.updateVersion = updateVersion;
        this.channel = channel;
        this.buildId = buildId;
        this.extra = extra;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name1) {
        this.name = name1;

    }

    public void setLevel(int level1) {
        this.level = level1;

    }

    /**
     * While value is unset, each call builds a new StringValueSource, so callers get distinct
     * objects; it returns null only when both value and name are null.
     */
    public ValueSource getValue() {
        if (this.value != null) {
            return this.value;
        }
        // Falls back to a source built from the name when no explicit value is set
        if (this.name != null) {
            return new StringValueSource(this.name);
        }
        return null;
    }

    public void setValue(ValueSource value1) {
        this.value = value1;
    }

    /**
     * Fills only name and level, so the six public fields keep their defaults and value stays
     * null; getValue then derives a source from the name, and level defaults to 0 when the reader
     * has none.
     */
    public ConfigEntry(ConfigReader2 pref) {
        this.setName(pref.getString(StringDecoder.decode(""), null, StringDecoder.decode("")));
        this.level = pref.getInt(StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }
}
