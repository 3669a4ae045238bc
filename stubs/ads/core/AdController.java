/*
 * Stand-in for the Ogury SDK's ad controller. No ad server is reachable here: a load reports no
 * fill (on the main thread, as the SDK calls back), and showing with nothing loaded reports it
 * again; both go through the SDK's AdCompletionTracker to the app's listener.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ogury.ed.internal.dw;

import ads.config.AdConfig;

public final class AdController {

    private final AdCompletionTracker tracker = new AdCompletionTracker();
    private AdListener listener;

    public AdController(Context context, AdConfig config, dw format) {
    }

    public void load(AdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(this::noFill);
    }

    public void show() {
        noFill();
    }

    public void dismiss(DismissMode mode) {
        // nothing is ever shown
    }

    private void noFill() {
        tracker.onEvent(new ErrorEvent(ErrorEvent.NO_FILL), listener, null);
    }
}
