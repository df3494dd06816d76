/*
 * Wraps a test statement so that every after-callback runs on the target whether the wrapped
 * statement passes or throws. The statement's error and each callback error are collected in
 * order, and `MultipleFailureException.assertEmpty` then rethrows them: nothing if the list is
 * empty, the single throwable if there is one, otherwise a combined exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.MultipleFailureException;

public class AfterRunner extends TestStatement {
    private final TestStatement next;
    private final List<Callback2> afters;
    private final Object target;

    public AfterRunner(TestStatement next, List<Callback2> afters, Object target) {
        this.next = next;
        this.afters = afters;
        this.target = target;
    }

    // Runs every callback even when the wrapped statement fails, then reports all collected errors.
    @Override
    public void evaluate() throws Throwable {
        List<Throwable> errors = new ArrayList<Throwable>();
        try {
            this.next.evaluate();
        } catch (Throwable e) {
            try {
                // The statement's own failure goes first in the list, ahead of any callback
                // errors.
                errors.add(e);
            } finally {
                for (Callback2 callback2 : this.afters) {
                    try {
                        callback2.invoke(this.target);
                    } catch (Throwable e2) {
                        errors.add(e2);
                    }
                }
            }
            MultipleFailureException.assertEmpty(errors);
            return;
        }
        // Success path: the same callbacks run, with their errors collected the same way.
        for (Callback2 callback3 : this.afters) {
            try {
                callback3.invoke(this.target);
            } catch (Throwable e3) {
                errors.add(e3);
            }
        }
        MultipleFailureException.assertEmpty(errors);
    }
}
