/*
 * Holds a width and height pair plus two drawable ids, one for the normal and one for the selected
 * state.
 */
package app.editor.aspect;

/**
 * A width-to-height ratio with an unselected and a selected icon.
 */
public class AspectRatio {

    public int width, height;
    public int icon, clickIcon;

    public AspectRatio(int width, int height, int icon, int clickIcon) {
        this.width = width;
        this.height = height;
        this.clickIcon = clickIcon;
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        // The cast forces float division: 4 and 3 give about 1.333 instead of 1; a height of 0
        // yields Infinity.
        return width / (float) height;
    }

    public int getClickIcon() {
        return clickIcon;
    }

    public int getIcon() {
        return icon;
    }
}
