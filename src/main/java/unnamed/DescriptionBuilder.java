package unnamed;

/** Builds the text that describes a matcher or a mismatch (Hamcrest's Description). */
public class DescriptionBuilder {
    private final StringBuilder text = new StringBuilder();

    public DescriptionBuilder appendText(String part) {
        text.append(part);
        return this;
    }

    public DescriptionBuilder appendDescriptionOf(SubjectMatcher<?> matcher) {
        matcher.describeTo(this);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
