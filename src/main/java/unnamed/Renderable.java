package unnamed;

/** Marks a type that renders or walks content; it declares nothing of its own. */
public interface Renderable {
}
