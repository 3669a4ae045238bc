/*
 * Stand-in for the Adobe Creative SDK's sign-in callback binder (not served by any reachable
 * registry): told the error code of a refused sign-in, or the signed-in user.
 */
package app.billing.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.adobe.creativesdk.aviary.internal.account.IAidlAdobeAuthUserProfile;

public interface AuthCallback extends IInterface {

    void onError(int errorCode) throws RemoteException;

    void onSuccess(IAidlAdobeAuthUserProfile user) throws RemoteException;

    abstract class Stub extends Binder implements AuthCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
