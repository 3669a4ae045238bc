/*
 * Stand-in for the Adobe Creative SDK's meme panel (not served by any reachable registry): the
 * picture shown while the captions are edited; refreshImage redraws it, onDrawableChanged takes a
 * new drawing of it.
 */
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

import editor.host.EditorContext;

public class MemePanel extends AbstractPanel {

    public MemePanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public ViewGroup getOptionView() {
        return null;
    }

    /** The captions changed: the editor's picture shows the result again. */
    public void refreshImage() {
        editorContext.getMainImage().setImageBitmap(result);
    }

    /** The image view's drawable changed: it becomes the result. */
    public void onDrawableChanged(PanelSaveState state, Drawable drawable) {
        Bitmap drawn = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        drawable.draw(new Canvas(drawn));
        result = drawn;
    }
}
