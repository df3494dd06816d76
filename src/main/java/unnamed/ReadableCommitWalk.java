/*
 * Combines CommitIterator and Renderable into one type, adding no members.
 */
package unnamed;

public interface ReadableCommitWalk extends CommitIterator, Renderable {

}
