package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.IAPBuyButton;
import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

/**
 * Pairs the button and price captured at creation with each emitted value when calling the
 * layout's l method.
 */
public final class PackPriceUpdateHandler implements Action1 {
    public final PackDetailLayout layout;
    public final IAPBuyButton button;
    public final long price;

    public PackPriceUpdateHandler(PackDetailLayout layout, IAPBuyButton button, long price) {
        this.layout = layout;
        this.button = button;
        this.price = price;
    }

    public static Action1 create(PackDetailLayout layout, IAPBuyButton button, long price) {
        return new PackPriceUpdateHandler(layout, button, price);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a Long, or the cast fails.
        layout.l(button, price, (Long) o);
    }
}
