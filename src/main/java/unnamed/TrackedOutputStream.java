package unnamed;

import com.bytedance.apm.agent.instrumentation.dd.c;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** An output stream that counts the bytes written and tells its listener when it is closed or fails. */
public final class TrackedOutputStream extends FilterOutputStream {
    private StreamListener listener;
    private long count;
    private boolean done;

    public TrackedOutputStream(OutputStream out) {
        super(out);
    }

    public void setListener(StreamListener listener) {
        this.listener = listener;
    }

    @Override
    public void write(int b) throws IOException {
        try {
            out.write(b);
            count++;
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            out.write(buffer, offset, length);
            count += length;
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
            if (!done && listener != null) {
                done = true;
                listener.onStart(new c(count, null));
            }
        } catch (IOException e) {
            fail(e);
            throw e;
        }
    }

    private void fail(IOException e) {
        if (!done && listener != null) {
            done = true;
            listener.onEnd(new c(count, e));
        }
    }
}
