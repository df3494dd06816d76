/*
 * Defines a Binder interface with three string calls: version, transliterate and translate. The
 * Stub runs on the serving side: onTransact checks the interface token, reads the argument, calls
 * the local method and writes the result. The Proxy runs on the calling side: each method packs a
 * token and an argument into a Parcel, sends it under a transaction code, and reads back an
 * exception or a string. asInterface returns the local object when queryLocalInterface finds one,
 * and otherwise wraps the binder in a Proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteTextService extends IInterface {

	abstract class Stub extends Binder implements RemoteTextService {
		/**
		 * Codes 1 to 3 must match between the Proxy's transact calls and the switch in onTransact.
		 */
		static final int TRANSACTION_getVersion = 1;
		static final int TRANSACTION_transliterate = 2;
		static final int TRANSACTION_translate = 3;

		static {
			// evaluated once at class load; the result is discarded
			decode(StringDecoder.decodeString(""), 116);
		}

		/**
		 * Always returns null, so the Proxy's fallback after a false transact result never runs.
		 */
		public static RemoteTextService getDefaultImpl() {
			return null;
		}

		public static RemoteTextService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// When queryLocalInterface returns a matching local object, it is used directly and
			// calls skip Parcel marshalling.
			IInterface iin = obj.queryLocalInterface(decode(StringDecoder.decodeString(""), 104));
			if (((iin != null) && (iin instanceof RemoteTextService))) {
				return ((RemoteTextService) iin);
			}
			return new RemoteTextService.Stub.Proxy(obj);
		}

		/**
		 * Turns each pair of input characters into one byte, using each character's position in a
		 * lookup string as the high and low four bits. A trailing odd character is ignored. The
		 * first byte is XORed with a fixed constant, and each later byte with the byte decoded
		 * before it and a key formed from index. Input shorter than two characters makes bytes[0]
		 * throw. That exception, or an unknown charset name, is printed and the method returns an
		 * empty string.
		 */
		private static String decode(String input, int index) {
			try {
				int length = (input.length() / 2);

				char[] chars = input.toCharArray();
				byte[] bytes = new byte[length];

				for (int i = 0; i < length; i++) {
					bytes[i] = (byte) ((StringDecoder.decodeString("").indexOf(chars[(i * 2)]) << 4) | (StringDecoder.decodeString("").indexOf(chars[(i * 2 + 1)])));
				}

				byte key = (byte) (index ^ 0x71);
				byte key2 = 0x7a;

				bytes[0] = (byte) (bytes[0] ^ key2);
				byte preKey = bytes[0];

				for (int i = 1; i < length; i++) {
					bytes[i] = (byte) (preKey ^ (bytes[i]) ^ key);
					preKey = bytes[i];

				}
				return new String(bytes, StringDecoder.decodeString(""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			String descriptor = decode(StringDecoder.decodeString(""), 30);
			// INTERFACE_TRANSACTION is answered with the descriptor itself. Known codes first call
			// enforceInterface, which rejects a Parcel carrying a different token, and unknown
			// codes fall through to Binder's default handling.
			if (code != INTERFACE_TRANSACTION) {
				switch (code) {
					case TRANSACTION_getVersion: {
						data.enforceInterface(descriptor);
						java.lang.String _result = getVersion();
						// writeNoException is written before the result so that the Proxy's
						// readException finds no error marker ahead of the string.
						reply.writeNoException();
						reply.writeString(_result);
						return true;
					}
					case TRANSACTION_transliterate: {
						data.enforceInterface(descriptor);
						java.lang.String _arg0 = data.readString();
						java.lang.String _result = transliterate(_arg0);
						reply.writeNoException();
						reply.writeString(_result);
						return true;
					}
					case TRANSACTION_translate: {
						data.enforceInterface(descriptor);
						java.lang.String _arg0 = data.readString();
						java.lang.String _result = translate(_arg0);
						reply.writeNoException();
						reply.writeString(_result);
						return true;
					}
				}
			} else {
				reply.writeString(descriptor);
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static final class Proxy implements RemoteTextService {

			private IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			private static String decode(String input, int index) {
				try {
					int length = (input.length() / 2);

					char[] chars = input.toCharArray();
					byte[] bytes = new byte[length];

					for (int i = 0; i < length; i++) {
						bytes[i] = (byte) ((StringDecoder.decodeString("").indexOf(chars[(i * 2)]) << 4) | (StringDecoder.decodeString("").indexOf(chars[(i * 2 + 1)])));
					}

					// Uses the same scheme as the Stub's decoder, but with different constants.
					byte key = (byte) (index ^ 0x26);
					byte key2 = 0x11;

					bytes[0] = (byte) (bytes[0] ^ key2);
					byte preKey = bytes[0];

					for (int i = 1; i < length; i++) {
						bytes[i] = (byte) (preKey ^ (bytes[i]) ^ key);
						preKey = bytes[i];
					}

					return new String(bytes, StringDecoder.decodeString(""));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}

			@Override
			public IBinder asBinder() {
				return (remote);
			}

			@Override
			public java.lang.String translate(java.lang.String s) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				java.lang.String _result;
				// The finally block recycles both Parcels even when transact or readException
				// throws.
				try {
					_data.writeInterfaceToken(decode(StringDecoder.decodeString(""), 45));
					_data.writeString(s);
					boolean _status = remote.transact(TRANSACTION_translate, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().translate(s);
					}
					// readException rethrows an exception written by the remote side; otherwise
					// the reply's string becomes the result.
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public java.lang.String transliterate(java.lang.String s) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(decode(StringDecoder.decodeString(""), 54));
					_data.writeString(s);
					boolean _status = remote.transact(TRANSACTION_transliterate, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().transliterate(s);
					}
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public java.lang.String getVersion() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(decode(StringDecoder.decodeString(""), 100));
					boolean _status = remote.transact(TRANSACTION_getVersion, _data, _reply, 0);
					if (!_status && getDefaultImpl() != null) {
						return getDefaultImpl().getVersion();
					}
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}

	String translate(String s) throws RemoteException;


	String transliterate(String s) throws RemoteException;


	String getVersion() throws RemoteException;
}
