/*
 * Keeps a bound connection to the billing content service and exposes its account and catalog
 * calls as blocking methods, broadcasts and Rx observables. setupAsync binds on the main thread
 * and stores the remote interface and the ServiceConnection, and the manager counts as connected
 * only when both fields are non-null. A single-permit semaphore guards those two fields. Setup
 * holds the permit from the bind until onServiceConnected, so locked connection checks wait while
 * a bind is pending. Most public calls first require an undisposed, connected manager and throw
 * IllegalStateException otherwise, and the public query methods chain setupAsync before the remote
 * query. binderDied and dispose clear the connection, so the next setup binds again.
 */
package app.billing.account;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.account.IAidlAdobeAuthUserProfile;
import com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import app.billing.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

import rx.Observable;
import rx.Subscriber;

public class BillingConnectionManager implements IBinder.DeathRecipient {

    public static LoggerFactory.Logger logger;
    /**
     * Single permit guarding billingService and serviceConnection. While a bind is pending it
     * stays taken, so isServiceConnected waits and setupAsync reposts itself until it is free.
     */
    public final Semaphore connectionSemaphore = new Semaphore(1);
    /**
     * Set only by dispose. Once true, checkNotDisposed makes every guarded call throw.
     */
    public boolean disposed;
    public BillingContentFactory billingFactory;
    /**
     * Remote interface set in onServiceConnected. It is null before setup and after binderDied.
     */
    public IAuthService billingService;
    /**
     * Non-null from the start of a bind until binderDied. isConnectedLocked also needs
     * billingService, so a pending bind alone does not count as connected.
     */
    public ServiceConnection serviceConnection;

    public BillingConnectionManager(final BillingContentFactory billingFactory) {
        this.billingFactory = billingFactory;

    }

    /**
     * Starts the login workflow through the connected service and broadcasts the result.
     *
     * @see com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle
     */
    public void login(final LoginOptionsBundle options)
    {
        // Both checks throw IllegalStateException before any remote call. The outcome arrives only
        // as a signin broadcast from the callback, so callers listen for that rather than a return
        // value.
        logger.log("login");

        checkNotDisposed();
        checkConnected();

        try {
            this.billingService.login(new AuthCallback.Stub() {
                @Override
                public void onError(final int errorCode) throws RemoteException {
                    broadcastLoginError(errorCode, options);
                }

                @Override
                public void onSuccess(final IAidlAdobeAuthUserProfile user) throws RemoteException {
                    broadcastLoginSuccess(user, options);
                }
            });
        } catch (RemoteException e2) {
            e2.printStackTrace();
            // A failure to start the call is turned into an unknown-error broadcast, so listeners
            // still receive a result. Codes travel as enum ordinals in the "error" extra.
            broadcastLoginError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal(), options);
        }

    }

    /**
     * Starts the logout workflow through the connected service and broadcasts the result.
     *
     * @see com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle
     */
    public void logout(final LoginOptionsBundle options)
        throws RemoteException {
        // Unlike login, a RemoteException while starting logout propagates to the caller instead
        // of being broadcast.
        logger.log("logout");

        checkNotDisposed();
        checkConnected();

        this.billingService.logout(new LogoutCallback.Stub() {

            @Override
            public void onError(final int errorCode) throws RemoteException {
                broadcastLogoutError(errorCode, options);
            }

            @Override
            public void onSuccess() throws RemoteException {
                // Success is sent as the same logout broadcast carrying the no-error ordinal, so
                // receivers tell success from failure only by the "error" extra.
                broadcastLogoutError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR.ordinal(), options);
            }
        });
    }

    /**
     * The action is the package name plus ".adobeId.user.signin", so package com.example.app gives
     * com.example.app.adobeId.user.signin. Nothing is sent once dispose has cleared the factory
     * and resolveContext returns null.
     */
    public final void broadcastLoginSuccess(final Parcelable user, final LoginOptionsBundle optionsBundle)
    {
        if (this.resolveContext() != null) {
            final Intent loginIntent = new Intent(this.resolveContext().getPackageName() + ".adobeId.user.signin");
            loginIntent.putExtra("error", AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR.ordinal());
            loginIntent.putExtra("user", user);
            loginIntent.putExtra("options", optionsBundle);
            this.resolveContext().sendBroadcast(loginIntent);
        }
    }

    /**
     * Same action as a successful sign-in but without a "user" extra. Receivers therefore tell the
     * two apart by the error code or by the missing user.
     */
    public final void broadcastLoginError(final int errorCode, final LoginOptionsBundle optionsBundle)
    {
        if (this.resolveContext() != null) {
            final Intent loginIntent = new Intent(this.resolveContext().getPackageName() + ".adobeId.user.signin");
            loginIntent.putExtra("error", errorCode);
            loginIntent.putExtra("options", optionsBundle);
            this.resolveContext().sendBroadcast(loginIntent);
        }
    }

    /**
     * Used for both logout outcomes. The action ends in ".adobeId.user.logout".
     */
    public final void broadcastLogoutError(final int errorCode, final LoginOptionsBundle optionsBundle)
    {
        if (this.resolveContext() != null) {
            final Intent logoutIntent = new Intent(this.resolveContext().getPackageName() + ".adobeId.user.logout");
            logoutIntent.putExtra("error", errorCode);
            logoutIntent.putExtra("options", optionsBundle);
            this.resolveContext().sendBroadcast(logoutIntent);
        }
    }

    /**
     * Registers a profile callback with the connected service.
     *
     * @param callback Callback object for information received from the service.
     */
    public void registerAuthCallback(final IProfileCallback callback)
        throws RemoteException {
        // A remote failure is logged and rethrown, so the caller learns that the callback was not
        // registered.
        checkNotDisposed();
        checkConnected();

        try {
            this.billingService.registerProfileCallback(callback);
        } catch (RemoteException e2) {
            e2.printStackTrace();
            throw e2;
        }
    }

    /**
     * Starts the signup workflow through the connected service and broadcasts the result.
     *
     * @see com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle
     */
    public void signUp(final LoginOptionsBundle options)
    {
        // Mirrors login with the same signin broadcasts, so a receiver cannot tell a signup from a
        // login by the action alone.
        logger.log("signUp");
        checkNotDisposed();
        checkConnected();
        try {

            this.billingService.signUp(new AuthCallback.Stub() {

                @Override
                public void onError(final int errorCode) throws RemoteException {
                    broadcastLoginError(errorCode, options);
                }

                @Override
                public void onSuccess(final IAidlAdobeAuthUserProfile user) throws RemoteException {
                    broadcastLoginSuccess(user, options);
                }
            });

        } catch (RemoteException e2) {
            e2.printStackTrace();
            broadcastLoginError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal(), options);

        }


    }

    /**
     * Each subscription either reuses an existing connection or binds once, then emits one
     * SetupResult and completes. Failures surface through onError. The retry path posts to the
     * main looper, and the bind callbacks assume the same thread.
     */
    public Observable<SetupResult> setupAsync() {
        logger.debug("startSetupAsync");
        return Observable.create(new Observable.OnSubscribe<SetupResult>() {
            @Override
            public void call(final Subscriber<? super SetupResult> subscriber) {

                logger.debug("startSetupAsync.call[%s]", Thread.currentThread());

                // Returning here, before the semaphore is touched, also ends the repost loop for a
                // subscriber that has gone away.
                if (subscriber.isUnsubscribed()) {
                    logger.warn("subscriber unsubscribed...");
                    return;
                }

                ThreadUtil.checkMainThread();

                checkNotDisposed();

                // A pending bind holds the permit until onServiceConnected, which runs on this
                // thread, so this setup tries again after it instead of blocking for the permit.
                if (connectionSemaphore.availablePermits() == 0) {
                    // Builds a fresh Observable from this same OnSubscribe and feeds it the
                    // original subscriber, so the caller keeps a single stream. This repeats on
                    // each main-loop turn until the permit is free.
                    new Handler(Looper.getMainLooper()).post(() -> Observable.create(this).unsafeSubscribe(subscriber));
                    return;
                }

                try {
                    // On the connect path the permit is kept past this method and released in
                    // onServiceConnected or on bind failure. Until then, connection checks block
                    // and other setup calls wait for it.
                    acquireSemaphore();

                    if (isConnectedLocked()) {
                        logger.verbose("already connected...");
                        // Released before emitting so that downstream work calling checkConnected
                        // can take the permit.
                        releaseSemaphore();

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new SetupResult());
                            subscriber.onCompleted();
                        }
                    }
                    else {
                        logger.verbose("try to connect to remote server...");

                        // The callbacks capture this subscriber, so a connection reports only to
                        // the subscription that started the bind.
                        serviceConnection = new ServiceConnection() {
                            @Override
                            public void onServiceConnected(final ComponentName name, final IBinder service)
                            {
                                logger.info("onServiceConnected: %s", name.flattenToString());
                                billingService = IAuthService.Stub.asInterface(service);

                                try {
                                    // Registers this manager as the death recipient, so a crash of
                                    // the service process clears the connection through
                                    // binderDied.
                                    billingService.asBinder().linkToDeath(BillingConnectionManager.this, 0);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    // Released before binderDied because binderDied acquires the
                                    // single permit itself and would otherwise block this
                                    // main-thread callback forever.
                                    releaseSemaphore();
                                    binderDied();

                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(e);
                                        subscriber.onCompleted();
                                    }

                                    return;
                                }
                                // Released before onNext so that chained queries, whose
                                // checkConnected acquires the permit, do not block on it.
                                releaseSemaphore();

                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(new SetupResult());
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            public void onServiceDisconnected(final ComponentName name)
                            {
                                logger.error("onServiceDisconnected: %s", name.flattenToString());
                                // Clears both fields so a later setupAsync binds again.
                                binderDied();
                            }
                        };

                        Intent serviceIntent = new Intent(resolveContext(), AdobeBillingContentService.class);
                        // The intent names the service class explicitly and carries the interface
                        // name as its action.
                        serviceIntent.setAction(IAuthService.class.getName());

                        // BIND_AUTO_CREATE creates the service if it is not running. When
                        // bindService returns false, no onServiceConnected will follow, so the
                        // permit is released here to let later setups and checks proceed.
                        if (resolveContext() != null && !resolveContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                            logger.error("failed to bind to service!");
                            releaseSemaphore();

                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(new Exception("Failed to Bind to BillingContentService"));
                                subscriber.onCompleted();
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // The acquire was interrupted, so no permit is held and there is nothing to
                    // release.
                    e.printStackTrace();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                        subscriber.onCompleted();
                    }
                }
            }
        });
    }

    /**
     * Blocks until the single permit is free. Permits are logged before and after the acquire.
     */
    public final void acquireSemaphore() throws InterruptedException {
        logger.debug("semaphore.acquire(%d)", connectionSemaphore.availablePermits());
        connectionSemaphore.acquire();
        logger.verbose("semaphore.acquired(%d)", connectionSemaphore.availablePermits());
    }

    public final void checkNotDisposed()
    {
        if (disposed) {
            throw new IllegalStateException("AdobeAccountManager already disposed");
        }
    }

    /**
     * Goes through isServiceConnected, which takes the permit, so this waits while a bind is
     * pending.
     */
    public final void checkConnected()
    {
        if (!isServiceConnected()) {
            throw new IllegalStateException("Setup not yet completed");
        }
    }

    /**
     * Reads the fields without the permit, so during a pending bind it throws at once instead of
     * waiting.
     */
    public final void checkSetupComplete()
    {
        if (!isConnectedLocked()) {
            throw new IllegalStateException("Setup not yet completed");
        }
    }

    public Observable<SkuResult> queryPurchasesAsync(final String skuType) {
        logger.info("queryPurchasesAsync[%s]", Thread.currentThread());
        // Each SetupResult is mapped by the function PurchasesQueryFactory builds, so the purchase
        // query only starts once the connection is ready.
        return this.setupAsync().flatMap(PurchasesQueryFactory.create(this, skuType));
    }

    @Override
    public void binderDied() {
        logger.error("binderDied");
        // Tracks ownership so that finally releases only a permit this call actually took. An
        // interrupted acquire leaves the fields untouched.
        boolean acquired = false;

        try {
            acquireSemaphore();
            acquired = true;

            if ( null != billingService ) {
                // Removes the death link made during setup. The flag 0 matches the value passed to
                // linkToDeath.
                billingService.asBinder().unlinkToDeath(BillingConnectionManager.this, 0);
            }

            billingService = null;
            serviceConnection = null;

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finally {
            if (acquired) {
                releaseSemaphore();
            }
        }
    }

    public Observable queryDefaultSkusAsync(final String skuType, final SetupResult setupResult) {
        // Runs the internal query with a null sku list. Its checks run when this method is called,
        // not when the result is subscribed.
        return querySkusAsyncInternal(null, skuType);
    }

    public final Context resolveContext() {
        if (null == this.billingFactory) {
            return null;
        }

        return this.billingFactory.l();
    }

    public Observable<SkuResult> querySkusAsync(final ArrayList<String> skus, final String skuType) {
        logger.info("querySkusAsync[%s]", Thread.currentThread());
        // As with purchases, the sku query is built from each SetupResult, so it runs only after
        // setup completes.
        return this.setupAsync().flatMap(SkusQueryFactory.create(this, skus, skuType));
    }

    /**
     * The checks run at call time, so this must follow setup, for example inside the flatMap of a
     * setupAsync chain. Each subscription starts one remote query. Batches from onSkus accumulate
     * into one SkuResult, which is emitted once on onComplete.
     */
    public final Observable<SkuResult> querySkusAsyncInternal(final List<String> skus, final String type)
    {
        logger.info("querySkusAsyncInternal[%s]", Thread.currentThread());

        checkNotDisposed();
        checkConnected();

        return Observable.create(new Observable.OnSubscribe<SkuResult>() {
            @Override
            public void call(final Subscriber<? super SkuResult> subscriber) {
                final SkuResult result = new SkuResult();

                try {
                    logger.info("querySkusAsyncInternal::call[%s]", Thread.currentThread());

                    billingService.querySkus(skus, type, new SkusCallback.Stub() {
                        @Override
                        public void onSkus(final String[] skuList) throws RemoteException {
                            logger.info("onNext[%s]", Thread.currentThread());

                            if (!subscriber.isUnsubscribed()) {
                                // Batches keep adding to the same result. With batches ["a"] and
                                // then ["b","c"], addSku is called for a, b and c before the
                                // result is emitted.
                                for (final String sku : skuList) {
                                    result.addSku(sku);
                                }
                            }
                        }

                        @Override
                        public void onComplete() throws RemoteException {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void onError() throws RemoteException {
                            if (!subscriber.isUnsubscribed()) {
                                // The remote error callback carries no detail, so a generic
                                // exception stands for any failure.
                                subscriber.onError(new Exception("RemoteException"));
                                subscriber.onCompleted();
                            }
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();

                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                        subscriber.onCompleted();
                    }
                }
            }
        });
    }

    public Observable queryListedSkusAsync(final ArrayList skus, final String skuType, final SetupResult setupResult) {
        // Forwards the given list to the same internal query.
        return querySkusAsyncInternal(skus, skuType);
    }

    public void registerLicenseCallback(final ILicenseCallback callback) {
        checkNotDisposed();
        checkConnected();

        try {
            // A remote failure is only logged. Unlike registerAuthCallback, the caller is not
            // told.
            this.billingService.registerLicenseCallback(callback);
        } catch (RemoteException e2) {
            e2.printStackTrace();
        }
    }

    public void clearSession()
        throws RemoteException {
        checkNotDisposed();
        checkConnected();

        try {
            // A remote failure is logged and rethrown to the caller.
            this.billingService.clearSession();
        } catch (RemoteException e2) {
            e2.printStackTrace();
            throw e2;
        }
    }

    /**
     * Unbinds while holding the permit, then releases it before binderDied, which takes the same
     * single permit and would block otherwise. The flag is set and the factory dropped last, so
     * later broadcasts and binds are skipped because resolveContext returns null.
     */
    public void dispose() {
        logger.debug("dispose");
        boolean acquired = false;

        try {
            acquireSemaphore();
            acquired = true;

            if ( null != serviceConnection && null != resolveContext() ) {
                resolveContext().unbindService(serviceConnection);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        finally {
            if (acquired) {
                releaseSemaphore();
            }
        }

        binderDied();

        disposed = true;
        billingFactory = null;
    }

    public String getAccessToken()
    {
        checkNotDisposed();
        checkConnected();
        try {
            // Returns null when the remote call fails.
            return this.billingService.getAccessToken();
        }
        catch (RemoteException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public Date getTokenExpiry() {
        checkNotDisposed();
        checkConnected();

        try {
            long exp = this.billingService.getTokenExpiry();
            // Values of -1 or less give null, as do remote failures. 0 gives a Date at the epoch
            // itself.
            if (exp > -1) {
                return new Date(exp);
            }
        } catch (RemoteException exp) {
            exp.printStackTrace();
        }

        return null;
    }

    public AdobeAuthUserProfile getUserProfile() {
        checkNotDisposed();
        // Uses the unlocked check, so it throws at once during a pending bind instead of waiting.
        checkSetupComplete();

        try {
            return this.billingService.getUserProfile();
        } catch (RemoteException exp) {
            exp.printStackTrace();
        }

        return null;
    }

    public boolean isSignedIn()
    {
        checkNotDisposed();
        checkConnected();

        try {
            // Returns false on a remote failure, which looks the same as being signed out.
            return this.billingService.isSignedIn();
        } catch (RemoteException exp) {
            exp.printStackTrace();
        }

        return false;
    }

    public boolean isLicensed() {

        checkNotDisposed();
        checkSetupComplete();

        try {
            // Returns false on a remote failure, which looks the same as being unlicensed.
            return this.billingService.isLicensed();
        } catch (RemoteException exp) {
            exp.printStackTrace();
        }

        return false;
    }

    public final boolean isServiceConnected()
    {
        logger.debug("isConnected");
        boolean acquired = false;

        try {
            acquireSemaphore();
            acquired = true;
            // The value is returned from inside the try, and finally still releases the permit.
            return isConnectedLocked();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
        finally {
            if (acquired) {
                releaseSemaphore();
            }
        }
    }

    /**
     * Unlocked, so it never waits for a pending bind and reports false during one.
     */
    public boolean isConnected()
    {
        return isConnectedLocked();
    }

    public final boolean isConnectedLocked() {
        // Both fields must be set. serviceConnection alone only marks a bind in progress.
        boolean isConnected = serviceConnection != null && billingService != null;

        logger.verbose("isConnected: %b", isConnected);
        return isConnected;
    }

    public final void releaseSemaphore() {
        logger.debug("semaphore.release(%d)", connectionSemaphore.availablePermits());
        connectionSemaphore.release();
        logger.verbose("semaphore.released(%d)", connectionSemaphore.availablePermits());
    }

    static {
        // The shared static logger is created once when the class loads.
        logger = LoggerFactory.getLogger(BillingConnectionManager.class.getSimpleName());
    }
}
