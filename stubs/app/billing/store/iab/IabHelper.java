/*
 * Stand-in for the in-app billing helper (the store service can't be had here): billing is
 * unavailable, so every purchase ends with that error and no purchase.
 */
package app.billing.store.iab;

import com.adobe.creativesdk.aviary.internal.cds.util.Purchase;

public class IabHelper {

    public interface PurchaseListener {
        void onPurchase(IabResult result, Purchase purchase);
    }

    public void launchPurchaseFlow(String sku, PurchaseListener listener) {
        listener.onPurchase(new IabResult(IabResult.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing is not available: " + sku + " was not purchased"), null);
    }
}
