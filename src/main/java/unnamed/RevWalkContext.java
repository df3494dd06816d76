package unnamed;

/** Holds the walk that reachability checks run on. */
public class RevWalkContext {
    private final RevWalkContext2 revWalk;

    public RevWalkContext(RevWalkContext2 revWalk) {
        this.revWalk = revWalk;
    }

    public RevWalkContext2 getRevWalk() {
        return revWalk;
    }
}
