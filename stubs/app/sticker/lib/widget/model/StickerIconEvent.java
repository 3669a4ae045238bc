/*
 * Stand-in for the sticker library's StickerIconEvent (a modified StickerView library that no
 * registry serves), written from the app's calls: what a StickerIcon does while it is pressed,
 * dragged and released.
 */
package app.sticker.lib.widget.model;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.tattoo.StickerView;

public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
