/*
 * Runnable that keeps a group id and passes it to TaskDispatcher.dispatch when run.
 */
package unnamed;

public final class DeferredTask implements Runnable {
	public final String groupId;

	public DeferredTask(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public final void run() {
		TaskDispatcher.dispatch(groupId);
		throw null;
	}
}
