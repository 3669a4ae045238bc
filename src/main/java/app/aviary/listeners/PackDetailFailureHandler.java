package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

/**
 * Failure callback that passes the emitted value to the layout's onFailure method.
 */
public final class PackDetailFailureHandler implements Action1 {
    public final PackDetailLayout layout;

    public PackDetailFailureHandler(PackDetailLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(PackDetailLayout layout) {
        return new PackDetailFailureHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The value must be a Throwable, or the cast throws ClassCastException.
        layout.onFailure((Throwable) o);
    }
}
