/*
 * Stand-in for the Adobe Creative SDK's crop view (not served by any reachable registry): a picture
 * with a crop rectangle that resetCrop makes whole again and moveCropInside brings back inside the
 * picture.
 */
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public final RectF crop = new RectF();

    public CropImageView(Context context) {
        super(context);
    }

    private RectF picture() {
        return getDrawable() == null ? new RectF()
                : new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
    }

    /** Resets the crop to the whole picture. */
    public void resetCrop() {
        crop.set(picture());
        invalidate();
    }

    /** Moves the crop back inside the picture, keeping its size where it fits. */
    public void moveCropInside() {
        RectF bounds = picture();
        crop.offset(Math.max(0, bounds.left - crop.left) - Math.max(0, crop.right - bounds.right),
                Math.max(0, bounds.top - crop.top) - Math.max(0, crop.bottom - bounds.bottom));
        crop.intersect(bounds);
        invalidate();
    }
}
