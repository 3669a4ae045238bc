/*
 * Stand-in for the Adobe Creative SDK's billing and sign-in service (a paid store that can't be had
 * here): it is always signed out and unpaid, nothing can make it answer otherwise, and it holds no
 * key. Sign-in and sign-up go through the app's BillingConnectionManager to the sign-in service
 * stand-in, which refuses them.
 */
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.util.Pair;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle;
import com.adobe.creativesdk.aviary.internal.cds.Cds;

import java.util.UUID;

import app.billing.account.BillingConnectionManager;
import app.editor.listeners.AuthenticatedMapper;
import app.editor.listeners.BillingSuccessListener;
import app.editor.listeners.ErrorConsumer;
import app.editor.listeners.ErrorLogConsumer;
import rx.Observable;
import rx.Subscriber;

public class AdobeImageBillingService {
    private final BillingContentFactory factory;
    private final BillingConnectionManager manager;

    public AdobeImageBillingService(Context context) {
        factory = new BillingContentFactory(context);
        manager = new BillingConnectionManager(factory);
    }

    /** Emits the service once it is set up. */
    public Observable<AdobeImageBillingService> setupAsync() {
        return Observable.just(this);
    }

    public Observable<AdobeAccountUserStatus> getUserStatusAsync() {
        return Observable.just(AdobeAccountUserStatus.SIGNED_OUT);
    }

    /** Asks the sign-in service to sign the user in; the answer comes as the sign-in broadcast. */
    public void requestLogin(LoginOptionsBundle options) {
        manager.setupAsync().subscribe(result -> manager.login(options), ErrorLogConsumer.instance());
    }

    public void requestSignUp(LoginOptionsBundle options) {
        manager.setupAsync().subscribe(result -> manager.signUp(options), ErrorLogConsumer.instance());
    }

    /** Buys a sticker pack; the store stand-in never sells it. */
    public Observable<BillingContentFactory.PurchaseMapResult> purchaseAsync(String identifier, long packId) {
        return factory.purchaseAsync(UUID.randomUUID().toString(), identifier, 0, Cds.PackType.STICKER.d(), packId, "purchase");
    }

    /** Emits whether the user is signed in and licensed. */
    public Observable<Boolean> isAuthenticatedAsync() {
        return Observable.create(new a());
    }

    public Object _lambda$isAuthenticatedAsync$1(Pair pair) {
        return Boolean.TRUE.equals(pair.first) && Boolean.TRUE.equals(pair.second);
    }

    public void dispose() {
        manager.dispose();
    }

    /** Connects, then asks the sign-in service whether the user is signed in and licensed. */
    public class a implements Observable.OnSubscribe<Boolean> {

        @Override
        public void call(Subscriber<? super Boolean> subscriber) {
            manager.setupAsync()
                    .map(result -> Pair.create(manager.isSignedIn(), manager.isLicensed()))
                    .subscribe(BillingSuccessListener.create(this, subscriber), ErrorConsumer.create(subscriber));
        }

        public void c(Subscriber subscriber, Pair pair) {
            Observable.just(pair).map(AuthenticatedMapper.create(AdobeImageBillingService.this)).subscribe(subscriber);
        }
    }
}
