package unnamed;

public interface ProbeHandler {
    void advance(int i, Label label);
    void finish();
}
