package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

/**
 * Runnable wrapper so the layout's refresh call can be queued instead of run inline.
 */
public final class PackDetailRefreshTask implements Runnable {
    public final PackDetailLayout layout;

    public PackDetailRefreshTask(PackDetailLayout layout) {
        this.layout = layout;
    }

    public static Runnable create(PackDetailLayout layout) {
        return new PackDetailRefreshTask(layout);
    }

    @Override
    public void run() {
        layout.refresh();
    }
}
