package lib.kit.core.tutorial;

import android.content.Context;

/**
 * How the tutorial looks: accent colour, texts of its next and skip buttons, padding of each page
 * and the layout of its bottom bar (which holds the views btn_next and btn_skip).
 */
public class TutorialConfig {

    private final Context context;
    private int accentColor;
    private int nextText;
    private int skipText;
    private final int[] padding = new int[4];
    private int layout;

    public TutorialConfig(Context context) {
        this.context = context;
    }

    public TutorialConfig setAccentColor(int colorRes) {
        this.accentColor = context.getColor(colorRes);
        return this;
    }

    public TutorialConfig setNextText(int stringRes) {
        this.nextText = stringRes;
        return this;
    }

    public TutorialConfig setSkipText(int stringRes) {
        this.skipText = stringRes;
        return this;
    }

    public TutorialConfig setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public TutorialConfig setLayout(int layoutRes) {
        this.layout = layoutRes;
        return this;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getNextText() {
        return nextText;
    }

    public int getSkipText() {
        return skipText;
    }

    public int[] getPadding() {
        return padding;
    }

    public int getLayout() {
        return layout;
    }
}
