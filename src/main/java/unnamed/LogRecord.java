package unnamed;

/** One logged key and value under a tag. */
public class LogRecord {
    public String tag;
    public String key;
    public String value;
}
