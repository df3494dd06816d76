package unnamed;

import org.junit.runners.model.Statement;

/** One step of running a test (JUnit's Statement). */
public abstract class TestStatement extends Statement {
}
