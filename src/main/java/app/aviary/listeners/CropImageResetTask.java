package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.CropImageView;

/**
 * Runnable wrapper so the view's resetCrop call can be queued instead of run inline.
 */
public final class CropImageResetTask implements Runnable {
    public final CropImageView view;

    public CropImageResetTask(CropImageView view) {
        this.view = view;
    }

    public static Runnable create(CropImageView view) {
        return new CropImageResetTask(view);
    }

    @Override
    public void run() {
        view.resetCrop();
    }
}
