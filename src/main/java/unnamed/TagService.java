package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the traffic transport service: the traffic client's reports and tags go through it,
 * to the service in this process ({@link Stub}) or in another ({@link Proxy}, by transactions).
 */
public interface TagService extends IInterface {
    String DESCRIPTOR = "unnamed.TagService";

    void report(long duration, String category, String subcategory, String extraInfo, String attributes,
                String baggage) throws RemoteException;

    void removeTag(String key) throws RemoteException;

    void clearTag(String json) throws RemoteException;

    void setTagValue(String key, String value) throws RemoteException;

    /** The service's side: its binder, which runs each transaction as the call it stands for. */
    abstract class Stub extends Binder implements TagService {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static TagService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof TagService ? (TagService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int call = code - FIRST_CALL_TRANSACTION;
            if (call < 0 || call > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (call == 0) {
                report(data.readLong(), data.readString(), data.readString(), data.readString(), data.readString(),
                        data.readString());
            } else if (call == 1) {
                removeTag(data.readString());
            } else if (call == 2) {
                clearTag(data.readString());
            } else {
                setTagValue(data.readString(), data.readString());
            }
            reply.writeNoException();
            return true;
        }
    }

    /** The client's side of a service in another process. */
    final class Proxy implements TagService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void report(long duration, String category, String subcategory, String extraInfo, String attributes,
                           String baggage) throws RemoteException {
            Parcel data = start();
            data.writeLong(duration);
            for (String text : new String[]{category, subcategory, extraInfo, attributes, baggage}) {
                data.writeString(text);
            }
            call(0, data);
        }

        @Override
        public void removeTag(String key) throws RemoteException {
            Parcel data = start();
            data.writeString(key);
            call(1, data);
        }

        @Override
        public void clearTag(String json) throws RemoteException {
            Parcel data = start();
            data.writeString(json);
            call(2, data);
        }

        @Override
        public void setTagValue(String key, String value) throws RemoteException {
            Parcel data = start();
            data.writeString(key);
            data.writeString(value);
            call(3, data);
        }

        private static Parcel start() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        private void call(int index, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
