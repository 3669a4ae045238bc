package app.editor.aspect;

/**
 * A width-to-height ratio with an unselected and a selected icon.
 */
public class AspectRatio {

    public int width, height;
    public int icon, clickIcon;

    public AspectRatio(int x, int y, int icon, int clickIcon) {
        this.width = x;
        this.height = y;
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
        return width / (float) height;
    }

    public int getClickIcon() {
        return clickIcon;
    }

    public int getIcon() {
        return icon;
    }
}
