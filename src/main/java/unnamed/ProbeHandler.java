package unnamed;

import org.objectweb.asm.Label;

public interface ProbeHandler {
    void advance(int i, Label label);
    void finish();
}
