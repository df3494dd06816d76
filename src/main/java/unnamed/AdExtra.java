package unnamed;

/** The extra part of an {@link AdPayload2}; nothing reads its content. */
public class AdExtra {
}
