/*
 * Stand-in for the Adobe Creative SDK's adjust (rotate and flip) panel (not served by any
 * reachable registry): the parts the app's Adjust* hooks reach.
 */
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

import editor.host.EditorContext;

public class AdjustPanel extends AbstractPanel {
    public boolean showingOriginal;

    public AdjustPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public ViewGroup getOptionView() {
        return null;
    }

    /** A long press on a button undoes the adjustments. */
    public boolean onResetLongClick(View view) {
        result = bitmap;
        return true;
    }

    /** A press on the picture shows the original until it is let go. */
    public boolean onImagePressed(View view) {
        showingOriginal = view.isPressed();
        return true;
    }

    /** The adjusted picture is ready; it becomes the result when it was applied. */
    public void onAdjusted(Bitmap adjusted, Boolean applied) {
        if (applied) {
            result = adjusted;
        }
    }
}
