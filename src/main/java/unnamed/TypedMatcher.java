package unnamed;

/**
 * A matcher that checks values of one type only: null and values of other types never match
 * (Hamcrest's TypeSafeDiagnosingMatcher).
 */
public abstract class TypedMatcher<T> implements SubjectMatcher<T> {
    private final Class<?> expectedType;

    protected TypedMatcher(MatcherInfo info) {
        this.expectedType = info.findExpectedType(getClass());
    }

    public abstract boolean matchesSafely(T item, DescriptionBuilder mismatchDescription);

    @Override
    @SuppressWarnings("unchecked")
    public final boolean matches(Object item) {
        return item != null && expectedType.isInstance(item) && matchesSafely((T) item, new DescriptionBuilder());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void describeMismatch(Object item, DescriptionBuilder mismatchDescription) {
        if (item == null || !expectedType.isInstance(item)) {
            mismatchDescription.appendText(String.valueOf(item));
        } else {
            matchesSafely((T) item, mismatchDescription);
        }
    }
}
