/*
 * Delivers SKU results across process boundaries through the standard Binder stub-and-proxy
 * pattern, using three one-way calls. onSkus (code 1) carries a string array, onComplete (code 2)
 * carries nothing, and onError (code 3) carries nothing. Every proxy call is sent with the one-way
 * flag and no reply parcel, so the caller does not wait and cannot see failures in the receiver.
 * The Stub matches this by never writing a reply for those codes.
 */
package app.billing.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SkusCallback extends IInterface {
    void onSkus(String[] skus) throws RemoteException;

    void onComplete() throws RemoteException;

    void onError() throws RemoteException;

    public abstract static class Stub extends Binder implements SkusCallback {
        public Stub() {
            // Registering under the descriptor lets asInterface return this object directly for
            // in-process callers.
            this.attachInterface(this, "com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
        }

        public static SkusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                // A null binder yields null. A local implementation is returned as it is, and any
                // other binder is wrapped in a Proxy.
                return (SkusCallback) (iin != null && iin instanceof SkusCallback ? (SkusCallback) iin : new SkusCallback.Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // enforceInterface rejects a call whose token differs from this descriptor by
                    // throwing SecurityException.
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // createStringArray reads what writeStringArray wrote, so a null array sent by
                    // the proxy arrives here as null.
                    this.onSkus(data.createStringArray());
                    // No writeNoException here, because one-way calls have no reply to fill.
                    return true;
                case 2:
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    this.onComplete();
                    return true;
                case 3:
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    this.onError();
                    return true;
                // interface transaction: answer with the descriptor
                case 1598968902:
                    reply.writeString("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    return true;
                // Other codes are handled by Binder itself.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements SkusCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onSkus(String[] skus) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // A null array is written as length -1, and the receiving side reads it back
                    // as null.
                    _data.writeStringArray(skus);
                    // Flag 1 is one-way: transact returns without waiting, and the reply parcel
                    // must be null.
                    this.remote.transact(1, _data, (Parcel) null, 1);
                } finally {
                    // Only the request parcel is obtained, so it is the only one recycled.
                    _data.recycle();
                }

            }

            public void onComplete() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // One-way call with no payload after the token. Any exception thrown by the
                    // receiver's onComplete is not returned here.
                    this.remote.transact(2, _data, (Parcel) null, 1);
                } finally {
                    _data.recycle();
                }

            }

            public void onError() throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // Sent one-way like the other calls, so an error report cannot block the
                    // sender.
                    this.remote.transact(3, _data, (Parcel) null, 1);
                } finally {
                    _data.recycle();
                }

            }
        }
    }
}
