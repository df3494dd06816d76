package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/** Handle for UploadPack event. */
public interface PackHandler {

    /**
     * Request.
     *
     * @param request the request
     * @throws ServiceMayNotContinueException the service may not continue exception
     */
    void onRequest(PackRequest request) throws ServiceMayNotContinueException;

    /**
     * On upload pack.
     *
     * @param up the upload pack
     * @throws ServiceMayNotContinueException the service may not continue exception
     */
    void onUploadPack(UploadPack up) throws ServiceMayNotContinueException;

    public static final PackHandler EMPTY =
            new PackHandler() {
                @Override
                public void onRequest(PackRequest request) {
                }

                @Override
                public void onUploadPack(UploadPack up)  {
                }
            };
}
