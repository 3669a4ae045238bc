/*
 * Stand-in for the Adobe Creative SDK's focus (selective blur) panel (not served by any reachable
 * registry): its focus overlay, which setOverlayVisible shows or hides.
 */
package com.adobe.creativesdk.aviary.panels;

import android.view.View;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

import editor.host.EditorContext;

public class FocusPanel extends AbstractPanel {
    public final View overlay;

    public FocusPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
        overlay = new View(editorContext.getContext());
    }

    @Override
    public ViewGroup getOptionView() {
        return null;
    }

    public void setOverlayVisible(boolean visible) {
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
