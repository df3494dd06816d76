package unnamed;

/** The HTTP stack that {@link BasicNetwork} runs its requests on (Volley's BaseHttpStack). */
public abstract class HttpStack implements LegacyHttpStack {
}
