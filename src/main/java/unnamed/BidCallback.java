package unnamed;

/** The result of an asynchronous ask: a value, or the reason why none came. */
public interface BidCallback<T> {
    void onSuccess(T value);

    void onFail(String msg);
}
