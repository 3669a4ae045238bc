/*
 * Stand-in for the sticker library's DrawableSticker (a modified StickerView library that no
 * registry serves), written from the app's calls: a sticker showing a given drawable (a tattoo
 * picture) at the drawable's intrinsic size.
 */
package app.sticker.lib.widget.model;

import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public DrawableSticker(Drawable drawable) {
        setDrawable(drawable);
    }
}
