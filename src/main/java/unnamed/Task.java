package unnamed;

/** An asynchronous job whose end a {@link CancellableTask} is told of. */
public interface Task<TResult> {
}
