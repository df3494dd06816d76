package unnamed;

/** The scene service that PageSessionTracker looks up in ServiceRegistry (none is registered here). */
public interface SceneService {
}
