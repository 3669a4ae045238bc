/*
 * Stand-in for the Adobe Creative SDK's purchase manager (the store service can't be had here): it
 * turns the billing helper's answer into one PurchaseResult for the purchase's subscriber.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.cds.util.Purchase;

import app.billing.store.iab.IabResult;
import rx.Subscriber;

public class PurchaseManager {

    public static class PurchaseHandler {

        public void handlePurchase(Subscriber subscriber, IabResult result, Purchase purchase) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(new PurchaseResult(result, purchase));
                subscriber.onCompleted();
            }
        }
    }
}
