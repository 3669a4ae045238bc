/*
 * Receives the colour string of the swatch the user tapped.
 */
package app.editor.picker;

public interface ColorPickListener {
    void onColorPicked(String color);
}
