package lib.images.picker;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * What became of a pick that {@link ImagePicker} started.
 */
public interface PickerCallback {

    void onPicked(MediaFile[] imageFiles, MediaSource source);

    void onError(Throwable error, MediaSource source);

    void onCanceled(MediaSource source);
}
