package unnamed;

/** Callbacks of a server request. */
public final class Callbacks {

    private Callbacks() {
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }
}
