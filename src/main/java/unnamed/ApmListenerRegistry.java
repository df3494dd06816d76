/*
 * Holds the shared static callback list that ApmConfigProvider's JSON callback reads.
 */
package unnamed;

import java.util.List;

public final class ApmListenerRegistry {
    public static List<ApmCallback> listeners;
}
