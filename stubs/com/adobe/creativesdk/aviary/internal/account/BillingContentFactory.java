/*
 * Stand-in for the Adobe Creative SDK's store billing core (a paid store that can't be had here):
 * the context the billing connection binds from, and the store's purchase and ownership steps,
 * which the app's Billing* pieces call. The store owns nothing and every purchase ends not
 * purchased.
 */
package com.adobe.creativesdk.aviary.internal.account;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.account.BillingPurchaseAction;
import app.billing.account.BillingResponse;
import app.billing.account.BillingSession;
import app.billing.account.PurchaseListenerAdapter;
import app.billing.account.PurchaseManager;
import app.billing.account.PurchaseResult;
import app.billing.store.iab.IabHelper;
import app.billing.store.iab.IabResult;
import app.billing.store.iab.Inventory;
import rx.Observable;
import rx.Subscriber;

public class BillingContentFactory {
    private final Context context;
    private final IabHelper iabHelper = new IabHelper();
    private final PurchaseManager.PurchaseHandler purchaseHandler = new PurchaseManager.PurchaseHandler();
    public final Map<String, Long> prices = new HashMap<>();
    public BillingSession session;
    public IabResult setupResult;
    public AdobeAccountUserStatus userStatus;
    public Intent lastStoreAnswer;

    public BillingContentFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context l() {
        return context;
    }

    /** A query's state as it goes through the steps below. */
    public static class g_2 {
        public BillingResponse response;
        public Inventory inventory;
    }

    /** What a purchase ended with, for one pack. */
    public static class PurchaseMapResult {
        public final long packId;
        public final String identifier;
        public final PurchaseResult result;

        public PurchaseMapResult(long packId, String identifier, PurchaseResult result) {
            this.packId = packId;
            this.identifier = identifier;
            this.result = result;
        }

        public boolean isPurchased() {
            return result.isSuccessful();
        }
    }

    /** Buys a pack through the billing helper. */
    public Observable<PurchaseMapResult> purchaseAsync(String uuid, String identifier, int code, String packType, long packId, String from) {
        return Observable.create((Observable.OnSubscribe<PurchaseResult>) subscriber ->
                        iabHelper.launchPurchaseFlow(identifier, PurchaseListenerAdapter.create(purchaseHandler, subscriber)))
                .map(BillingPurchaseAction.create(this, uuid, identifier, code, packType, packId, from));
    }

    public void A(AdobeAccountUserStatus status) {
        userStatus = status;
    }

    /** Emits the store session. */
    public void B(Subscriber subscriber) {
        subscriber.onNext(session);
        subscriber.onCompleted();
    }

    public Object C(g_2 state, BillingResponse response) {
        state.response = response;
        return state;
    }

    public Object D(g_2 state, Inventory inventory) {
        state.inventory = inventory;
        return state;
    }

    public Object I(g_2 state) {
        return state.inventory;
    }

    public Object J(g_2 state) {
        return state.response;
    }

    /** Marks each pack of the map with whether the inventory owns it. */
    public Object K(Map owned, g_2 state) {
        for (Object sku : owned.keySet()) {
            owned.put(sku, state.inventory.hasPurchase((String) sku));
        }
        return owned;
    }

    /** Whether the inventory owns each of the skus. */
    public static Object L(List skus, Inventory inventory, BillingResponse response) {
        Map<String, Boolean> owned = new HashMap<>();
        for (Object sku : skus) {
            owned.put((String) sku, inventory.hasPurchase((String) sku));
        }
        return owned;
    }

    public void M(String uuid, String identifier, Long price) {
        prices.put(identifier, price);
    }

    public Object N(String uuid, String identifier, int code, String packType, long packId, String from, PurchaseResult result) {
        return new PurchaseMapResult(packId, identifier, result);
    }

    public void P(Pair pair) {
        session = (BillingSession) pair.first;
        setupResult = (IabResult) pair.second;
    }

    /** The store's answer to a purchase screen. */
    public static void d(BillingContentFactory factory, Intent intent) {
        factory.lastStoreAnswer = intent;
    }
}
