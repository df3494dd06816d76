package unnamed;

/** A thing that can be shown. */
public interface Renderable {
}
