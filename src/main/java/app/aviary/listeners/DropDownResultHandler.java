package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import androidx.core.util.Pair;

import rx.functions.Action1;

/**
 * Result callback that passes the emitted value to the layout's onAccountLoaded method.
 */
public final class DropDownResultHandler implements Action1 {
    public final AdobeDropDownLayout layout;

    public DropDownResultHandler(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(AdobeDropDownLayout layout) {
        return new DropDownResultHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The value must be an androidx.core.util.Pair, not an android.util.Pair.
        layout.onAccountLoaded((Pair) o);
    }
}
