/*
 * Defines a Binder interface with two calls, getVersion and isReady, and the Stub and Proxy pair
 * that carries them between processes. A client passes an IBinder to Stub.asInterface and gets
 * back either the local object or a Proxy. Each Proxy method writes an interface token and a
 * transaction code into a Parcel. Stub.onTransact on the serving side checks that token, calls the
 * implementation and writes the result back. Token and descriptor both come from decodeString, so
 * both sides must produce the same string for enforceInterface to pass.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    String getVersion() throws RemoteException;

    boolean isReady() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService {

        static {
            // Runs once, when Stub is initialized, and keeps no result; decodeString catches its
            // own exceptions, so this cannot make class loading fail.
            decodeString(StringDecoder.decode(""), 17);
        }

        public static RemoteService asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns an object only for a binder in this process whose
                // attached descriptor matches; that object is then used directly with no
                // parceling, and any other binder is wrapped in a Proxy.
                IInterface iin = binder.queryLocalInterface(decodeString(StringDecoder.decode(""), 69));
                return (RemoteService) (iin != null && iin instanceof RemoteService ? (RemoteService) iin : new Proxy(binder));
            }
        }

        /**
         * Returns null, so the fallback branches in Proxy that consult it are skipped and a false
         * transact falls through to reading the reply.
         */
        public static RemoteService getDefaultImpl() {
            return null;
        }

        // Hex pairs mapped through a lookup alphabet, then unchained with a rolling XOR.
        private static String decodeString(String encodedStr, int passcode) {
            try {
                // Each output byte takes two input chars; an odd trailing char is ignored, and
                // input under two chars gives length zero, so the access to index 0 below throws
                // and the catch returns an empty string.
                int len = encodedStr.length() / 2;
                char[] ch = encodedStr.toCharArray();
                byte[] decodedByte = new byte[len];
                for (int i = 0; i < len; i++) {
                    // The char's position in the lookup alphabet becomes the high nibble; a char
                    // missing from the alphabet gives -1, which sets the high nibble to 0xF, or
                    // makes the whole byte 0xFF when it is the second char.
                    byte b1 = (byte) (StringDecoder.decode("").indexOf(ch[i << 1]) << 4);
                    byte b2 = (byte) (StringDecoder.decode("").indexOf(ch[(i << 1) + 1]) | b1);
                    decodedByte[i] = b2;
                }

                // The passcode sets the per-call key: 17 gives 17^38 = 55, 69 gives 99 and 121
                // gives 95.
                byte key = (byte) (passcode ^ 38);
                int xorTemp;
                // The first byte uses a fixed mask, and each later byte is XORed with the previous
                // decoded byte and the key, so bytes must be processed in order; with passcode 17,
                // raw 0x10 becomes 16^124 = 108, then raw 0x20 becomes 108^32^55 = 123.
                decodedByte[0] = (byte) (decodedByte[0] ^ 124);
                xorTemp = decodedByte[0] & 255;

                for (int i = 1; i < len; i++) {
                    decodedByte[i] = (byte) (xorTemp ^ decodedByte[i] ^ key);
                    xorTemp = decodedByte[i] & 255;
                }
                // The charset name also comes from StringDecoder; an unknown name throws
                // UnsupportedEncodingException, which the catch turns into an empty string.
                return new String(decodedByte, StringDecoder.decode(""));
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decodeString(StringDecoder.decode(""), 121);
            // This is IBinder.INTERFACE_TRANSACTION; answering it with the descriptor lets a peer
            // ask which interface the binder serves.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else {
                boolean ready;
                switch (code) {
                    case 1:
                        // Reads the token written by Proxy's writeInterfaceToken and throws
                        // SecurityException on a mismatch, before the implementation runs.
                        data.enforceInterface(descriptor);
                        String version = this.getVersion();
                        // Must precede the value, because Proxy calls readException before reading
                        // it; changing the order on either side misreads the reply.
                        reply.writeNoException();
                        reply.writeString(version);
                        return true;
                    case 2:
                        data.enforceInterface(descriptor);
                        ready = this.isReady();
                        reply.writeNoException();
                        // Booleans travel as an int, 1 or 0.
                        reply.writeInt(ready ? 1 : 0);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side RemoteService that forwards each call to the wrapped IBinder, which asBinder
         * returns unchanged.
         */
        public static final class Proxy implements RemoteService {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            // Same scheme as Stub.decodeString, with different XOR constants.
            private static String decodeString(String encodedStr, int passcode) {
                try {
                    int len = encodedStr.length() / 2;
                    char[] ch = encodedStr.toCharArray();
                    byte[] decodedByte = new byte[len];
                    for (int i = 0; i < len; i++) {
                        byte b1 = (byte) (StringDecoder.decode("").indexOf(ch[i << 1]) << 4);
                        byte b2 = (byte) (StringDecoder.decode("").indexOf(ch[(i << 1) + 1]) | b1);
                        decodedByte[i] = b2;
                    }

                    // Uses its own constants, so a token decodes as intended only with this
                    // variant: passcode 124 gives key 124^56 = 68, passcode 27 gives 35, and the
                    // first byte is masked with 122.
                    byte key = (byte) (passcode ^ 56);
                    int xorTemp;
                    decodedByte[0] = (byte) (decodedByte[0] ^ 122);
                    xorTemp = decodedByte[0] & 255;

                    for (int i = 1; i < len; i++) {
                        decodedByte[i] = (byte) (xorTemp ^ decodedByte[i] ^ key);
                        xorTemp = decodedByte[i] & 255;
                    }
                    return new String(decodedByte, StringDecoder.decode(""));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getVersion() throws RemoteException {
                // Both parcels come from Android's pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 124));
                    // Code 1 matches case 1 in onTransact; flags 0 makes the call wait for the
                    // reply.
                    if (!this.remote.transact(1, data, reply, 0) && RemoteService.Stub.getDefaultImpl() != null) {
                        result = RemoteService.Stub.getDefaultImpl().getVersion();
                        return result;
                    }

                    // Rethrows any exception the server wrote into the reply, so a server failure
                    // surfaces here instead of as a null string.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public final boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decodeString(StringDecoder.decode(""), 27));
                    boolean fallback = false;
                    // Code 2 matches case 2 in onTransact.
                    if (!this.remote.transact(2, data, reply, 0) && RemoteService.Stub.getDefaultImpl() != null) {
                        boolean result = RemoteService.Stub.getDefaultImpl().isReady();
                        return result;
                    }

                    reply.readException();
                    boolean ready = fallback;
                    // Any nonzero int reads as true; otherwise ready keeps the false it started
                    // with.
                    if (reply.readInt() != 0)
                        ready = true;
                    return ready;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
