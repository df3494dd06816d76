package unnamed;

/** The crash runtime's collector of crash data. */
public class Collector {
}
