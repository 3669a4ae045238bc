package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import rx.functions.Action1;

/**
 * Error callback that passes the emitted value to the layout's onAccountError method.
 */
public final class DropDownErrorHandler implements Action1 {
    public final AdobeDropDownLayout layout;

    public DropDownErrorHandler(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(AdobeDropDownLayout layout) {
        return new DropDownErrorHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        layout.onAccountError((Throwable) o);
    }
}
