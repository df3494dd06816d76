package unnamed;

/** A message that says its kind by a number. */
public abstract class TypedMessage {
    public abstract int getType();
}
