package unnamed;

/** The action a sequence runs when it is closed; shared by the sequences made from it. */
public final class CloseActions {
    public Runnable action;
}
