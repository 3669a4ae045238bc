/*
 * Reports the outcome of a logout across process boundaries using the standard Binder
 * stub-and-proxy pattern. The Proxy writes each call into a Parcel and sends it to a remote
 * binder. The Stub reads each transaction and dispatches it to onSuccess (code 1) or onError (code
 * 2, carrying an int status). Both sides must agree on the descriptor string and the codes. Calls
 * block: the proxy waits for the reply and rethrows any exception the remote side recorded.
 */
package app.billing.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LogoutCallback extends IInterface {
    void onError(int status) throws RemoteException;

    void onSuccess() throws RemoteException;

    public abstract static class Stub extends Binder implements LogoutCallback {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // return it directly when caller and callee share a process.
            this.attachInterface(this, "com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
        }

        public static LogoutCallback asInterface(IBinder obj) {
            // A null binder yields null. A local implementation is used without marshalling, and
            // anything else is wrapped in a Proxy.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                return (LogoutCallback) (iin != null && iin instanceof LogoutCallback ? (LogoutCallback) iin : new LogoutCallback.Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match this descriptor.
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.onSuccess();
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // interface transaction: answer with the descriptor
                case 1598968902: {
                    reply.writeString("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    return true;
                }
                // Unknown codes fall back to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements LogoutCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onError(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // Write order must match read order in onTransact: the interface token first,
                    // then the status int.
                    _data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    _data.writeInt(status);
                    // Flag 0 makes this a blocking call that fills _reply.
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    // Blocks until the remote side replies. readException then rethrows any
                    // failure the remote side recorded.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
