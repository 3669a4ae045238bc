/*
 * Stand-in for the sticker library's TextSticker (a modified StickerView library that no registry
 * serves), written from the app's calls: text laid out with a StaticLayout (one line per paragraph,
 * as wide as its longest line) in a given typeface, colour, alignment and shadow, drawn by the
 * sticker's own drawable. The drawable's alpha and colour filter apply to the text.
 */
package app.sticker.lib.widget.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {

    private static final float TEXT_SIZE_DP = 32f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    /** Null when a setter changed what the text measures; rebuilt by refresh. */
    private StaticLayout layout;
    private int padding;

    public TextSticker(Context context) {
        paint.setTextSize(TEXT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        setDrawable(new TextDrawable());
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textColor = color;
        getDrawable().invalidateSelf();
    }

    public void setTextAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    /** A radius of 0 removes the shadow. */
    public void setShadow(float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        layout = null;
    }

    /** Measures the text again and redraws it; setters that change the size leave this to the next use. */
    public void refresh() {
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, textWidth))
                .setAlignment(alignment)
                .build();
        padding = shadowRadius > 0
                ? (int) Math.ceil(shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy)))
                : 0;
        getDrawable().invalidateSelf();
    }

    private StaticLayout layout() {
        if (layout == null) refresh();
        return layout;
    }

    /** Draws the current layout inside a shadow margin; its size is the text's. */
    private final class TextDrawable extends Drawable {
        private int alpha = 255;
        private ColorFilter colorFilter;

        @Override
        public void draw(Canvas canvas) {
            StaticLayout textLayout = layout();
            paint.setColor(textColor);
            paint.setAlpha(Color.alpha(textColor) * alpha / 255);
            paint.setColorFilter(colorFilter);
            canvas.save();
            canvas.translate(getBounds().left + padding, getBounds().top + padding);
            textLayout.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return layout().getWidth() + 2 * padding;
        }

        @Override
        public int getIntrinsicHeight() {
            return layout().getHeight() + 2 * padding;
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.colorFilter = colorFilter;
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
