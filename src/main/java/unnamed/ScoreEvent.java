package unnamed;

/** An event that carries a score. */
public class ScoreEvent {
    public final int score;

    public ScoreEvent(int score) {
        this.score = score;
    }
}
