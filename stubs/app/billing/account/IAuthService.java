/*
 * Stand-in for the Adobe Creative SDK's sign-in and licence service interface (a binder interface
 * of a service that can't be had here); its only implementation, AdobeBillingContentService's, is
 * always signed out and unlicensed. Local binders only.
 */
package app.billing.account;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import java.util.List;

public interface IAuthService extends IInterface {

    void login(AuthCallback callback) throws RemoteException;

    void signUp(AuthCallback callback) throws RemoteException;

    void logout(LogoutCallback callback) throws RemoteException;

    void registerProfileCallback(IProfileCallback callback) throws RemoteException;

    void registerLicenseCallback(ILicenseCallback callback) throws RemoteException;

    void querySkus(List<String> skus, String type, SkusCallback callback) throws RemoteException;

    void clearSession() throws RemoteException;

    String getAccessToken() throws RemoteException;

    long getTokenExpiry() throws RemoteException;

    AdobeAuthUserProfile getUserProfile() throws RemoteException;

    boolean isSignedIn() throws RemoteException;

    boolean isLicensed() throws RemoteException;

    abstract class Stub extends Binder implements IAuthService {
        static final String DESCRIPTOR = "app.billing.account.IAuthService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAuthService asInterface(IBinder binder) {
            return binder == null ? null : (IAuthService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
