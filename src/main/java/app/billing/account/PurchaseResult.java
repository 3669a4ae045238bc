package app.billing.account;

import com.adobe.creativesdk.aviary.internal.cds.util.Purchase;

import app.billing.store.iab.IabResult;

/**
 * Contains purchase information including the {@link Purchase}
 */
public class PurchaseResult {

    public final IabResult result;
    public final Purchase purchase;

    public PurchaseResult(IabResult result, Purchase purchase) {
        this.result = result;
        this.purchase = purchase;
    }

    /**
     * gets the {@link Purchase}
     */
    public Purchase getPurchase() {
        return purchase;
    }

    /**
     * gets the {@link IabResult} of the purchase.
     */
    public IabResult getResult() {
        return result;
    }

    /**
     * Indicates whether this is a successful purchase or not
     */
    public boolean isSuccessful() {
        // True only when a result exists, reports success, and a purchase is present; a successful
        // result without a purchase counts as failed.
        return result != null && result.isSuccess() && purchase != null;
    }

    @Override
    public String toString() {
        return "PurchaseResult[iabResult:" + result + ", purchase:" + purchase + "]";
    }
}
