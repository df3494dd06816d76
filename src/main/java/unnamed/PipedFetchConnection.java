/*
 * Runs a fetch against a local repository by connecting two in-memory pipes to a service on a
 * worker thread. The connection writes into serviceOut, which the service reads from serviceIn.
 * The service's replies, written to fetchOut, come back through fetchIn. Once started, the worker
 * owns repo and closes it, and close waits for the worker to finish.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class PipedFetchConnection<C> extends BasePackFetchConnection {
    private Thread workerThread;

    public PipedFetchConnection(final TransportConfig transport, final ServiceFactory<C> serviceFactory, final C context, final ResolvedRepository repo)
            throws TransportException {
        super(transport);
        final PipedInputStream fetchIn;
        final PipedOutputStream serviceOut;
        final PipedInputStream serviceIn;
        final PipedOutputStream fetchOut;
        try {
            fetchIn = new PipedInputStream();
            fetchOut = new PipedOutputStream(fetchIn);
            serviceIn = new PipedInputStream() {
                {
                    // This instance initializer replaces the default 1024-byte buffer of
                    // PipedInputStream before serviceOut connects.
                    buffer = new byte[2952];
                }
            };
            serviceOut = new PipedOutputStream(serviceIn);
        } catch (IOException err) {
            // repo is closed here because no worker exists yet to close it.
            repo.close();
            throw new TransportException(uri, ErrorMessages.get().pipeCreationFailed, err);
        }

        workerThread = new Thread(StringDecoder.decode("")) {
            @Override
            public void run() {
                try {
                    try {
                        serviceFactory.create(context, repo).serve(serviceIn, fetchOut, null);
                    } catch (ServiceNotEnabledException err) {
                    } catch (ServiceNotAuthorizedException err) {
                    } catch (IOException err) {
                        err.printStackTrace();
                    } catch (RuntimeException err) {
                        err.printStackTrace();
                    }
                } finally {
                    // Closing fetchOut lets reads on fetchIn reach end of stream instead of
                    // waiting for more output from the service.
                    try {
                        serviceIn.close();
                    } catch (IOException err) {
                    }
                    try {
                        fetchOut.close();
                    } catch (IOException err) {
                    }
                    repo.close();
                }
            }
        };
        // The worker must be running before readAdvertisedRefs, which reads the service's
        // advertisement from fetchIn.
        workerThread.start();
        init(fetchIn, serviceOut);
        readAdvertisedRefs();
    }

    @Override
    public void close() {
        // The join follows super.close and waits for the worker, including its repo.close; an
        // interrupt during the join is ignored, and clearing the field lets a second close skip
        // the join.
        super.close();
        try {
            if (workerThread != null)
                workerThread.join();
        } catch (InterruptedException err) {
        } finally {
            workerThread = null;
        }
    }
}
