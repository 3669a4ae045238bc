package app.aviary.listeners;

import android.util.Pair;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

import rx.functions.Action1;

/**
 * Result callback that passes the emitted value to the layout's onPackLoaded method.
 */
public final class PackDetailResultHandler implements Action1 {
    public final PackDetailLayout layout;

    public PackDetailResultHandler(PackDetailLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(PackDetailLayout layout) {
        return new PackDetailResultHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The value must be an android.util.Pair, not the compat Pair.
        layout.onPackLoaded((Pair) o);
    }
}
