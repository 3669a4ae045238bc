/*
 * Result callback that passes a purchase timestamp, fixed at creation, and each emitted
 * BillingContentFactory.PurchaseMapResult to PackDetailLayout.onPurchaseResult.
 */
package app.aviary.listeners;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

public final class PackPurchaseResultHandler implements Action1 {
    public final PackDetailLayout layout;
    public final long timestamp;

    public PackPurchaseResultHandler(PackDetailLayout layout, long timestamp) {
        this.layout = layout;
        this.timestamp = timestamp;
    }

    public static Action1 create(PackDetailLayout layout, long timestamp) {
        return new PackPurchaseResultHandler(layout, timestamp);
    }

    @Override
    public void call(Object o) {
        // The cast throws ClassCastException if the emitted value is of any other type. A null
        // value passes the cast.
        layout.onPurchaseResult(timestamp, (BillingContentFactory.PurchaseMapResult) o);
    }
}
