package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Ref;

/** The refs a connection learned and the one operation it may run (JGit's BaseConnection). */
public abstract class AbstractRefConnection implements RefRepository {
    protected final Map<String, Ref> advertisedRefs = new LinkedHashMap<>();
    private boolean started;

    /** Marks the start of the connection's one operation; a second one is refused. */
    protected void beginOperation() throws TransportException {
        if (started) {
            throw new TransportException(ErrorMessages.get().onlyOneOperation);
        }
        started = true;
    }

    @Override
    public Collection<Ref> listRefs() {
        return Collections.unmodifiableCollection(advertisedRefs.values());
    }

    @Override
    public Map<String, Ref> refMap() {
        return Collections.unmodifiableMap(advertisedRefs);
    }

    @Override
    public Ref findRef(String name) {
        return advertisedRefs.get(name);
    }

    @Override
    public void close() {
    }
}
