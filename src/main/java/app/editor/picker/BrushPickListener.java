/*
 * Receives the BrushSet the user tapped in the brush list.
 */
package app.editor.picker;

import app.model.BrushSet;

public interface BrushPickListener {
    void onBrushPicked(BrushSet brush);
}
