package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

/**
 * Error callback that passes the emitted value to the layout's onPackLoadError method.
 */
public final class PackDetailLoadErrorHandler implements Action1 {
    public final PackDetailLayout layout;

    public PackDetailLoadErrorHandler(PackDetailLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(PackDetailLayout layout) {
        return new PackDetailLoadErrorHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        layout.onPackLoadError((Throwable) o);
    }
}
