/*
 * Collects photo picker options in a Bundle and launches PhotoPickerActivity for a result.
 * builder() returns a fresh Builder, and each setter writes one extra (MAX_COUNT, PREVIEW_ENABLED
 * or SHOW_CAMERA) and returns the builder, so calls can be chained. build() attaches the extras
 * and the target class. start() and startForResult() launch the activity only after
 * PermissionsUtils.checkPermissions returns true.
 */
package photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;

import photopicker.utils.PermissionsUtils;

public class PhotoPicker {
    /**
     * Return a new PhotoPicker builder instance
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created once per Builder, so every build call returns this same Intent object rather
         * than a new one.
         */
        public Intent intent;
        public Bundle extras;

        public Builder() {
            intent = new Intent();
            extras = new Bundle();
        }

        /**
         * Create an Intent from this builder
         */
        public Intent build(Context context) {
            intent.setClass(context, PhotoPickerActivity.class);
            intent.putExtras(extras);
            return intent;
        }

        public Builder setMaxCount(int maxCount) {
            extras.putInt("MAX_COUNT", maxCount);
            return this;
        }

        public Builder setPreviewEnabled(boolean previewEnabled) {
            extras.putBoolean("PREVIEW_ENABLED", previewEnabled);
            return this;
        }

        public Builder setShowCamera(boolean isShow) {
            extras.putBoolean("SHOW_CAMERA", isShow);
            return this;
        }

        public void start(Activity activity) {
            // The result comes back to onActivityResult with PhotoEditorActivity's request code.
            startForResult(activity, PhotoEditorActivity.REQUEST_PICK_PHOTO);
        }

        public void startForResult(Activity activity, int requestCode) {
            // When the check returns false nothing is launched and no result will come back; this
            // method gives the caller no sign of that.
            if (PermissionsUtils.checkPermissions(activity)) {
                activity.startActivityForResult(build(activity), requestCode);
            }
        }
    }
}
