/*
 * Checks one property of an object. A subclass supplies propertyOf, and the stored sub-matcher
 * tests the value it extracts. describeTo and matchesSafely wrap the sub-matcher's own text,
 * prefixed with featureDescription or featureName.
 */
package unnamed;

/** Matcher on a property of an object. */
public abstract class PropertyMatcher<T, U> extends TypedMatcher<T> {

  /**
   * Shared by every instance. Its decoded text and its numbers are passed to MatcherInfo
   * unchanged.
   */
  private static final MatcherInfo matcherInfo =
      new MatcherInfo(EncodedStrings.decode(""), 1, 0);

  private final SubjectMatcher<? super U> subMatcher;
  private final String featureDescription, featureName;

  public PropertyMatcher(
      SubjectMatcher<? super U> subMatcher, String featureDescription, String featureName) {
    super(matcherInfo);
    this.subMatcher = subMatcher;
    this.featureDescription = featureDescription;
    this.featureName = featureName;
  }

  @Override
  public final void describeTo(DescriptionBuilder descriptionBuilder) {
    // For example, featureDescription "size of" with a sub-matcher describing "<3>" yields "size
    // of <3>".
    descriptionBuilder.appendText(featureDescription).appendText(" ").appendDescriptionOf(subMatcher);
  }

  @Override
  public boolean matchesSafely(T item, DescriptionBuilder mismatchDescription) {
    // propertyOf runs on each match attempt, so subclasses should avoid side effects there.
    U subject = propertyOf(item);
    if (!subMatcher.matches(subject)) {
      // The mismatch text is featureName, a space, then the sub-matcher's own mismatch; for
      // example "size was <5>". Nothing is appended when the match succeeds.
      mismatchDescription.appendText(featureName).appendText(" ");
      subMatcher.describeMismatch(subject, mismatchDescription);
      return false;
    }
    return true;
  }

  /** Returns the property this matcher checks. */
  public abstract U propertyOf(T subject);
}
