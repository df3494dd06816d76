/*
 * Routes both push entry points into the single abstract performPush hook that subclasses
 * implement. push forwards to pushObjects with a null stream. pushObjects calls beginOperation and
 * then performPush with the same monitor, ref collection and preprocessed set. Both entry points
 * are final, so a subclass changes only what performPush does, not that order.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Ref;

/**
 * 推送连接的抽象。
 *
 */
public abstract class AbstractPushConnection extends AbstractRefConnection
    implements RemoteTransport {
  @Override
  public final void push(ProgressMonitor monitor, Collection<Ref> toPush,
      Set<ObjectId> preprocessed) throws TransportException {
    // Passing null reaches the same performPush call as a caller that supplies a stream, because
    // pushObjects does not forward its stream argument.
    pushObjects(monitor, toPush, preprocessed, null);
  }

  @Override
  public final void pushObjects(ProgressMonitor monitor, Collection<Ref> toPush,
      Set<ObjectId> preprocessed, OutputStream packTransport)
      throws TransportException {
    // Runs before every performPush, whichever entry point was used, since neither final method
    // can be overridden.
    beginOperation();

    // perform the push
    performPush(monitor, toPush, preprocessed);
  }

  @Override
  public boolean isConnected() {
    // Returns false on every call; the method is not final, so a subclass may override it.
    return false;
  }

  /**
   * 执行实质性的推送动作，作为 pushObjects 操作的一部分。
   * <p>
   * @param pm
   *            进度监视器
   * @param refsToPush
   *            要推送的引用集合。
   * @param preprocessed
   *            之前已做过预处理的部分。
   * @throws TransportException
   *             推送操作出现错误
   */
  public abstract void performPush(ProgressMonitor pm,
      Collection<Ref> refsToPush, Set<ObjectId> preprocessed)
      throws TransportException;
}
