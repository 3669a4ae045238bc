/*
 * Stand-in for the Adobe Creative SDK's sign-in and store service (a paid service that can't be had
 * here): a bound service whose IAuthService is always signed out and unlicensed, has no token and
 * no profile, refuses every sign-in and sign-up, knows no skus, and holds no key.
 */
package com.adobe.creativesdk.aviary.internal.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import java.util.List;

import app.billing.account.AuthCallback;
import app.billing.account.IAuthService;
import app.billing.account.ILicenseCallback;
import app.billing.account.IProfileCallback;
import app.billing.account.LogoutCallback;
import app.billing.account.PurchaseResultMapper;
import app.billing.account.SkuResult;
import app.billing.account.SkusCallback;
import rx.Observable;

public class AdobeBillingContentService extends Service {
    private final a binder = new a();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static class a extends IAuthService.Stub {

        @Override
        public void login(AuthCallback callback) throws RemoteException {
            callback.onError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal());
        }

        @Override
        public void signUp(AuthCallback callback) throws RemoteException {
            callback.onError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal());
        }

        /** Nobody is signed in, so signing out is done at once. */
        @Override
        public void logout(LogoutCallback callback) throws RemoteException {
            callback.onSuccess();
        }

        /** The profile never changes, so the callback is never called. */
        @Override
        public void registerProfileCallback(IProfileCallback callback) {
        }

        /** The licence never changes, so the callback is never called. */
        @Override
        public void registerLicenseCallback(ILicenseCallback callback) {
        }

        /** The store sells nothing here: the answer holds no skus. */
        @Override
        public void querySkus(List<String> skus, String type, SkusCallback callback) {
            Observable.just(new SkuResult()).subscribe(PurchaseResultMapper.create(this, callback));
        }

        /** Sends the skus of the result, then the end. */
        public void f0(SkusCallback callback, SkuResult result) {
            try {
                callback.onSkus(result.getSkus().toArray(new String[0]));
                callback.onComplete();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void clearSession() {
        }

        @Override
        public String getAccessToken() {
            return null;
        }

        @Override
        public long getTokenExpiry() {
            return -1;
        }

        @Override
        public AdobeAuthUserProfile getUserProfile() {
            return null;
        }

        @Override
        public boolean isSignedIn() {
            return false;
        }

        @Override
        public boolean isLicensed() {
            return false;
        }
    }
}
