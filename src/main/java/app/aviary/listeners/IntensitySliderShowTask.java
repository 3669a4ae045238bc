package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

/**
 * Runnable wrapper so the slider's show call can be queued instead of run inline.
 */
public final class IntensitySliderShowTask implements Runnable {
    public final IntensitySliderView view;

    public IntensitySliderShowTask(IntensitySliderView view) {
        this.view = view;
    }

    public static Runnable create(IntensitySliderView view) {
        return new IntensitySliderShowTask(view);
    }

    @Override
    public void run() {
        view.show();
    }
}
