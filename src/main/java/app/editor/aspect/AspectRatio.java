/*
 * Pairs the x and y values handed to the parent constructor with two drawable ids: the normal icon
 * and the icon shown when the entry is selected.
 */
package app.editor.aspect;

public class AspectRatio extends d.v.a.a {

    public int icon, clickIcon;

    public AspectRatio(int x, int y, int icon, int clickIcon) {
        super(x, y);
        this.clickIcon = clickIcon;
        this.icon = icon;
    }

    public int getClickIcon() {
        return clickIcon;
    }

    public int getIcon() {
        return icon;
    }
}
