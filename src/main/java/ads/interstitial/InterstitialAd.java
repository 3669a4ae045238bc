/*
 * Thin wrapper that forwards show, load and dismiss to one AdController, which is built for the
 * interstitial type when constructed from a context and config.
 */
package ads.interstitial;

import android.content.Context;

import com.ogury.ed.internal.dw;

import ads.config.AdConfig;
import ads.core.AdController;
import ads.core.DismissMode;
import ads.core.ListenerMapper;

@Deprecated
public final class InterstitialAd {
    public final AdController delegate;
    public final ListenerMapper mapper;

    public InterstitialAd(Context context, AdConfig config) {
        this(new AdController(context, config, dw.INTERSTITIAL));
    }

    public InterstitialAd(AdController delegate) {
        this.delegate = delegate;
        this.mapper = new ListenerMapper();
    }

    public final void show() {
        delegate.show();
    }

    public final void loadWithListener(InterstitialListener listener) {
        // The ListenerMapper converts the listener first, so the controller never sees the
        // InterstitialListener itself.
        delegate.load(mapper.map(listener));
    }

    public final void dismiss() {
        delegate.dismiss(DismissMode.DEFAULT);
    }
}
