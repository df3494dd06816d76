package unnamed;

/** A reporter of the crash runtime; the app may set its own. */
public class Reporter {
}
