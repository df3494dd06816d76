package unnamed;

import java.util.HashSet;
import java.util.Set;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectId;

/** The set of objects that a walk reached (JGit's BitmapBuilder, as a plain set). */
public class FlagSet {
    private final Set<ObjectId> objects = new HashSet<>();

    public void add(AnyObjectId id) {
        objects.add(id.toObjectId());
    }

    /** @return a set holding the objects of both */
    public FlagSet merge(FlagSet other) {
        FlagSet union = new FlagSet();
        union.objects.addAll(objects);
        union.objects.addAll(other.objects);
        return union;
    }

    public boolean covers(AnyObjectId id) {
        return objects.contains(id.toObjectId());
    }
}
