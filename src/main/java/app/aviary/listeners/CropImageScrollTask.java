package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.CropImageView;

/**
 * Runnable wrapper so the view's moveCropInside call can be queued instead of run inline.
 */
public final class CropImageScrollTask implements Runnable {
    public final CropImageView view;

    public CropImageScrollTask(CropImageView view) {
        this.view = view;
    }

    public static Runnable create(CropImageView view) {
        return new CropImageScrollTask(view);
    }

    @Override
    public void run() {
        view.moveCropInside();
    }
}
