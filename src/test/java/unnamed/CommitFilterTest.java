package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.junit.Test;

/** Commit filters and reachability over an in-memory Git repository. */
public class CommitFilterTest {
    private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("t"));

    private ObjectId commit(String who, long seconds, ObjectId... parents) throws Exception {
        try (ObjectInserter ins = repo.newObjectInserter()) {
            CommitBuilder cb = new CommitBuilder();
            cb.setTreeId(ins.insert(new TreeFormatter()));
            PersonIdent id = new PersonIdent(who, who + "@example.org", seconds * 1000, 0);
            cb.setAuthor(id);
            cb.setCommitter(id);
            cb.setMessage("m");
            cb.setParentIds(parents);
            ObjectId c = ins.insert(cb);
            ins.flush();
            return c;
        }
    }

    @Test
    public void committerTimeAndCombinedFilters() throws Exception {
        ObjectId a = commit("Alice", 1000);
        ObjectId b = commit("Bob", 2000, a);
        try (RevWalkContext2 walk = new RevWalkContext2(repo)) {
            RevCommit ca = walk.parseCommit(a);
            RevCommit cb = walk.parseCommit(b);
            CommitFilter alice = PersonIdentFactory.createFilter("alice");
            assertTrue(alice.include(walk, ca));
            assertFalse(alice.include(walk, cb));
            assertTrue(alice.negate().include(walk, cb));

            CommitFilter before = CommitTimeFilter.before(1500_000L);
            assertTrue(before.include(walk, ca));
            assertFalse(before.include(walk, cb));
            CommitFilter either = CombinedCommitFilter.anyOf(Arrays.asList(before, PersonIdentFactory.createFilter("bob")));
            assertTrue(either.include(walk, ca) && either.include(walk, cb));
            assertFalse(CommitFilter.MERGES_ONLY.include(walk, cb));
        }
    }

    @Test
    public void finderReturnsFirstTargetNotReachable() throws Exception {
        ObjectId a = commit("Alice", 1000);
        ObjectId b = commit("Bob", 2000, a);
        ObjectId side = commit("Carol", 3000);
        try (RevWalkContext2 walk = new RevWalkContext2(repo)) {
            CommitFinder finder = new CommitFinder(new RevWalkContext(walk));
            List<RevObject> targets = Arrays.asList(walk.parseCommit(a), walk.parseCommit(side));
            Optional<RevObject> left = finder.select(targets, java.util.stream.Stream.of(walk.parseCommit(b)));
            assertEquals(side, left.get());
            assertFalse(finder.select(targets, java.util.stream.Stream.of(walk.parseCommit(b), walk.parseCommit(side))).isPresent());
        }
    }
}
