package unnamed;

/** The body of an AppLog post. */
public class PostBody {

    private final byte[] content;

    public PostBody(byte[] content) {
        this.content = content;
    }

    public byte[] content() {
        return content;
    }
}
