/*
 * Holds a dw view, the FrameLayout it sits in, a g_2 listener and af options together so they
 * travel as one value. All four fields are final and are assigned only in the constructor. The
 * getters return those same references, and nothing here checks them for null.
 */
package ads.core;

import android.widget.FrameLayout;

import com.ogury.ed.internal.af;
import com.ogury.ed.internal.dw;

public final class AdContainer {

    public final dw adView;

    public final FrameLayout container;

    public final com.ogury.ed.internal.g_2 listener;

    public final af options;

    public AdContainer(
        dw adView,
        FrameLayout container,
        com.ogury.ed.internal.g_2 listener,
        af options
    ) {
        this.adView = adView;
        this.container = container;
        this.listener = listener;
        this.options = options;
    }

    public final dw getAdView() {
        return adView;
    }

    public final FrameLayout getContainer() {
        return container;
    }

    public final com.ogury.ed.internal.g_2 getListener() {
        return listener;
    }

    public final af getOptions() {
        return options;
    }
}
