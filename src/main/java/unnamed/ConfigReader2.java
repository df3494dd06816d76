package unnamed;

/** A reader of stored settings that a config bean is built from. */
public interface ConfigReader2 {
    String getString(String key, String defValue, String section);

    int getInt(String key, String section, int defValue);

    interface Factory<T> {
        T create(ConfigReader2 reader);
    }
}
