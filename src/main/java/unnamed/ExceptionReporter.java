package unnamed;

/** A service that the APM settings hand over to take the app's exceptions (none is taken here). */
public interface ExceptionReporter {
}
