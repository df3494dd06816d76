package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    /**
     * A singleton.
     */
    public static final NullOutputStream INSTANCE = new NullOutputStream();

    /**
     * Restrictive constructor.
     */
    private NullOutputStream() { }

    /**
     * Always throws an <code>IllegalStateException</code>.
     * @param b ignored
     * @throws IllegalStateException always
     */
    @Override
    public void write(final int b) throws IOException {
        throw new IllegalStateException(ErrorMessages.get().message);
    }

}
