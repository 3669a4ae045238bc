package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.IAPBuyButton;
import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

/**
 * Pairs the button and pack id captured at creation with each emitted price when calling the
 * layout's showPrice method.
 */
public final class PackPriceUpdateHandler implements Action1 {
    public final PackDetailLayout layout;
    public final IAPBuyButton button;
    public final long packId;

    public PackPriceUpdateHandler(PackDetailLayout layout, IAPBuyButton button, long packId) {
        this.layout = layout;
        this.button = button;
        this.packId = packId;
    }

    public static Action1 create(PackDetailLayout layout, IAPBuyButton button, long packId) {
        return new PackPriceUpdateHandler(layout, button, packId);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a Long, or the cast fails.
        layout.showPrice(button, packId, (Long) o);
    }
}
