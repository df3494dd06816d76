package unnamed;

import com.bytedance.apm.agent.instrumentation.dd.c;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that counts the bytes read and tells its listener when it ends or fails. */
public final class TrackedInputStream extends FilterInputStream {
    private StreamListener listener;
    private long count;
    private boolean done;

    public TrackedInputStream(InputStream in) {
        super(in);
    }

    /** A stream of an error answer, traced the same way. */
    public TrackedInputStream(InputStream in, byte kind) {
        this(in);
    }

    public void setListener(StreamListener listener) {
        this.listener = listener;
    }

    @Override
    public int read() throws IOException {
        try {
            int b = super.read();
            if (b < 0) {
                complete();
            } else {
                count++;
            }
            return b;
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int n = super.read(buffer, offset, length);
            if (n < 0) {
                complete();
            } else {
                count += n;
            }
            return n;
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
            complete();
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    private void complete() {
        if (!done && listener != null) {
            done = true;
            listener.onStart(new c(count, null));
        }
    }

    private void fail(IOException e) {
        if (!done && listener != null) {
            done = true;
            listener.onEnd(new c(count, e));
        }
    }
}
