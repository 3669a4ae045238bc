/*
 * Adapts a purchase listener callback to a PurchaseHandler by capturing a subscriber at creation;
 * each onPurchase passes that subscriber along with the result and purchase to handlePurchase.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.cds.util.Purchase;

import app.billing.account.PurchaseManager.PurchaseHandler;
import app.billing.store.iab.IabResult;
import app.billing.store.iab.IabHelper.PurchaseListener;

import n.f_2;

public final class PurchaseListenerAdapter implements PurchaseListener {

    public final PurchaseHandler handler;
    public final f_2 subscriber;

    /**
     * Factory form of the constructor, returning the adapter typed as the listener interface.
     */
    public static PurchaseListener create(final PurchaseHandler handler, final f_2 subscriber) {
        return new PurchaseListenerAdapter(handler, subscriber);
    }

    public PurchaseListenerAdapter(final PurchaseHandler handler, final f_2 subscriber) {
        this.handler = handler;
        this.subscriber = subscriber;
    }

    @Override
    public void onPurchase(final IabResult result, final Purchase purchase) {
        this.handler.handlePurchase(this.subscriber, result, purchase);
    }
}
