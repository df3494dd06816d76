package unnamed;

/** The answer of a server request: its value, or why none came. */
public interface ResponseCallback<T> {
    void onSuccess(T value);

    void onFail(String error);
}
