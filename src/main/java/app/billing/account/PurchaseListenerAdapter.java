/*
 * Adapts the store's purchase listener to a PurchaseManager handler. Each onPurchase is passed on
 * together with the Rx subscriber captured at creation, so the handler can push the purchase
 * outcome into that subscriber's stream.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.cds.util.Purchase;

import app.billing.account.PurchaseManager.PurchaseHandler;
import app.billing.store.iab.IabResult;
import app.billing.store.iab.IabHelper.PurchaseListener;

import rx.Subscriber;

public final class PurchaseListenerAdapter implements PurchaseListener {

    public final PurchaseHandler handler;
    public final Subscriber subscriber;

    public static PurchaseListener create(final PurchaseHandler handler, final Subscriber subscriber) {
        return new PurchaseListenerAdapter(handler, subscriber);
    }

    public PurchaseListenerAdapter(final PurchaseHandler handler, final Subscriber subscriber) {
        this.handler = handler;
        this.subscriber = subscriber;
    }

    @Override
    public void onPurchase(final IabResult result, final Purchase purchase) {
        // Emitting and completing the stream is left entirely to the handler.
        this.handler.handlePurchase(this.subscriber, result, purchase);
    }
}
