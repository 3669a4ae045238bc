package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

/**
 * Runnable wrapper so the slider's hide call can be queued instead of run inline.
 */
public final class IntensitySliderHideTask implements Runnable {
    public final IntensitySliderView view;

    public IntensitySliderHideTask(IntensitySliderView view) {
        this.view = view;
    }

    public static Runnable create(IntensitySliderView view) {
        return new IntensitySliderHideTask(view);
    }

    @Override
    public void run() {
        view.hide();
    }
}
