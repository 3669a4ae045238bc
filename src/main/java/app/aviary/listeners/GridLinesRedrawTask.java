package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeGridLinesView;

/**
 * Runnable wrapper so the view's redraw call can be queued instead of run inline.
 */
public final class GridLinesRedrawTask implements Runnable {
    public final AdobeGridLinesView view;

    public GridLinesRedrawTask(AdobeGridLinesView view) {
        this.view = view;
    }

    public static Runnable create(AdobeGridLinesView view) {
        return new GridLinesRedrawTask(view);
    }

    @Override
    public void run() {
        view.redraw();
    }
}
