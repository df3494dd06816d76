package unnamed;

/** A config entry's value given as a plain string. */
public final class StringValueSource implements ValueSource {
    private final String value;

    public StringValueSource(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
