package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    String getLabel() throws RemoteException;

    String getSessionTag() throws RemoteException;

    String getName() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String getToken() throws RemoteException;

    public static abstract class RemoteStub extends Binder implements RemoteService2 {
        static {
            decodeString(StringDecoder.decode(""), 39);
        }

        public static RemoteService2 getDefaultImpl() {
            return null;
        }

        public static RemoteService2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeString(StringDecoder.decode(""), 100));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteService2)) {
                return new RemoteProxy(iBinder);
            }
            return (RemoteService2) queryLocalInterface;
        }

        private static String decodeString(String encoded, int decryptionKey) {
            try {
                int byteLength = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] data = new byte[byteLength];

                // Pack pairs of alphabet indices into bytes
                for (int i = 0; i < byteLength; i++) {
                    int highNibble = StringDecoder.decode("").indexOf(chars[i * 2]) << 4;
                    int lowNibble = StringDecoder.decode("").indexOf(chars[i * 2 + 1]);
                    data[i] = (byte) (highNibble | lowNibble);
                }

                // Unmask each byte with the key and the previous byte
                byte keyByte = (byte) (61 ^ decryptionKey);
                data[0] = (byte) (data[0] ^ 10);

                for (int i = 1; i < byteLength; i++) {
                    data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
                }

                return new String(data, StringDecoder.decode(""));
            } catch (Exception e) {
                // Return an empty string on failure
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decodeString(StringDecoder.decode(""), 62);
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 1) {
                data.enforceInterface(descriptor);
                boolean isEnabled = isEnabled();
                reply.writeNoException();
                reply.writeInt(isEnabled ? 1 : 0);
                return true;
            } else if (code == 2) {
                data.enforceInterface(descriptor);
                String token = getToken();
                reply.writeNoException();
                reply.writeString(token);
                return true;
            } else if (code == 3) {
                data.enforceInterface(descriptor);
                String sessionTag = getSessionTag();
                reply.writeNoException();
                reply.writeString(sessionTag);
                return true;
            } else if (code == 4) {
                data.enforceInterface(descriptor);
                String name = getName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            } else if (code != 5) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(descriptor);
                String label = getLabel();
                reply.writeNoException();
                reply.writeString(label);
                return true;
            }
        }

        public static final class RemoteProxy implements RemoteService2 {
            private IBinder remote;

            public RemoteProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            private static String decodeString(String encoded, int decryptionKey) {
                try {
                    int byteLength = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] data = new byte[byteLength];

                    // Pack pairs of alphabet indices into bytes
                    for (int i = 0; i < byteLength; i++) {
                        int highNibble = StringDecoder.decode("").indexOf(chars[i * 2]) << 4;
                        int lowNibble = StringDecoder.decode("").indexOf(chars[i * 2 + 1]);
                        data[i] = (byte) (highNibble | lowNibble);
                    }

                    // Unmask each byte with the key and the previous byte
                    byte keyByte = (byte) (44 ^ decryptionKey);
                    data[0] = (byte) (data[0] ^ 117);

                    for (int i = 1; i < byteLength; i++) {
                        data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
                    }

                    return new String(data, StringDecoder.decode(""));
                } catch (Exception e) {
                    // Return an empty string on failure
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 24));
                    if (!this.remote.transact(1, data, reply, 0) && RemoteService2.RemoteStub.getDefaultImpl() != null) {
                        return RemoteService2.RemoteStub.getDefaultImpl().isEnabled();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 81));
                    if (!this.remote.transact(2, data, reply, 0) && RemoteService2.RemoteStub.getDefaultImpl() != null) {
                        return RemoteService2.RemoteStub.getDefaultImpl().getToken();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getSessionTag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 119));
                    if (!this.remote.transact(3, data, reply, 0) && RemoteService2.RemoteStub.getDefaultImpl() != null) {
                        return RemoteService2.RemoteStub.getDefaultImpl().getSessionTag();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 64));
                    if (!this.remote.transact(4, data, reply, 0) && RemoteService2.RemoteStub.getDefaultImpl() != null) {
                        return RemoteService2.RemoteStub.getDefaultImpl().getName();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getLabel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 45));
                    if (!this.remote.transact(5, data, reply, 0) && RemoteService2.RemoteStub.getDefaultImpl() != null) {
                        return RemoteService2.RemoteStub.getDefaultImpl().getLabel();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
