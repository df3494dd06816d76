package unnamed;

/** Activity lifecycle callbacks that do nothing, for subclasses that need only some of them. */
public abstract class ActivityCallbacks2 implements ActivityCallbacks {
}
