package app.sticker.asset;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The text tool's fonts: files in the assets folder FOLDER, named by their bare file name (as in
 * TextStyle.createDefault).
 */
public class FontLoader {
    public static final String FOLDER = "fonts";

    public static Typeface load(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), FOLDER + "/" + font);
    }

    public static void applyFont(Context context, TextView view, String font) {
        view.setTypeface(load(context, font));
    }
}
