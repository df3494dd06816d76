package unnamed;

public interface CancellableTask<TResult> {
    void cancel();

    void onComplete(Task<TResult> task);
}
