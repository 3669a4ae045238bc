package photo.editor.core.model;

import android.graphics.Bitmap;

/**
 * A splash or blur shape: the mask whose opaque pixels keep the picture as it is, and the frame
 * drawn over it while editing.
 */
public class MaskFramePair {
    public Bitmap mask, frame;

    public MaskFramePair(Bitmap mask, Bitmap frame) {
        this.mask = mask;
        this.frame = frame;
    }

    public Bitmap getMask() {
        return mask;
    }

    public Bitmap getFrame() {
        return frame;
    }

    public void release() {
        mask.recycle();
        frame.recycle();
    }
}
