package unnamed;

/** Decides whether a value matches, and says why not (Hamcrest's Matcher). */
public interface SubjectMatcher<T> {
    boolean matches(Object item);

    void describeMismatch(Object item, DescriptionBuilder mismatchDescription);

    void describeTo(DescriptionBuilder description);
}
