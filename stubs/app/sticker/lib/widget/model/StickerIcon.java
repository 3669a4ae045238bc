/*
 * Stand-in for the sticker library's StickerIcon (a modified StickerView library that no registry
 * serves), written from the app's calls: a round handle drawn at one corner of the selected sticker
 * (the corner is its gravity) that runs its StickerIconEvent when touched.
 */
package app.sticker.lib.widget.model;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class StickerIcon {

    /** Gravities: the corner of the sticker's box the icon sits on. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    /** Draws the icon centred on (x, y); the StickerView finds touches on it by the same centre and radius. */
    public void draw(Canvas canvas, float x, float y, float radius) {
        if (drawable == null) return;
        drawable.setBounds(Math.round(x - radius), Math.round(y - radius), Math.round(x + radius), Math.round(y + radius));
        drawable.draw(canvas);
    }
}
