/*
 * Error callback for a pack purchase. It keeps the purchase's timestamp, buy button and priced
 * pack option, so PackDetailLayout.onPurchaseError receives that context along with the Throwable.
 */
package app.aviary.listeners;

import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.adobe.creativesdk.aviary.widget.IAPBuyButton;
import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

public final class PackPurchaseHandler implements Action1 {
    public final PackDetailLayout layout;
    /**
     * Captured at creation and passed on unchanged. This handler never reads or compares it.
     */
    public final long timestamp;
    public final IAPBuyButton button;
    public final CdsUtils.PackOptionWithPrice price;

    public PackPurchaseHandler(PackDetailLayout layout, long timestamp, IAPBuyButton button, CdsUtils.PackOptionWithPrice price) {
        this.layout = layout;
        this.timestamp = timestamp;
        this.button = button;
        this.price = price;
    }

    /**
     * Each purchase attempt needs its own handler, because all three captured values are final.
     */
    public static Action1 create(PackDetailLayout layout, long timestamp, IAPBuyButton button, CdsUtils.PackOptionWithPrice price) {
        return new PackPurchaseHandler(layout, timestamp, button, price);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a Throwable. The captured values are passed ahead of it to
        // onPurchaseError.
        layout.onPurchaseError(timestamp, button, price, (Throwable) o);
    }
}
