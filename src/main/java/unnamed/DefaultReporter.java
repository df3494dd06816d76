package unnamed;

/** The crash runtime's reporter when the app sets none. */
public class DefaultReporter extends Reporter {
}
