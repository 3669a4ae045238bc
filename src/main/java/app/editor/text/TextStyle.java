/*
 * Holds the look of a text element as plain mutable fields with getters and setters, plus two
 * factories. createDefault builds a style with preset size, font file, color, spacing, shadow and
 * outline values. createShadowPresets builds a list of Shadow entries, the type that ShadowAdapter
 * displays. Each factory call returns new objects, so callers can change them without affecting
 * later results.
 */
package app.editor.text;

import android.graphics.Color;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class TextStyle {
    public int alpha;
    public int textSize;
    public int opacity;
    /**
     * setShadow stores the reference itself, so editing this object's public fields also changes
     * any list that holds the same Shadow.
     */
    public Shadow shadow;
    public int padding;
    public int scale;
    public int textColor;
    public int rotation;
    public int outlineWidth;
    public boolean italic;
    public boolean bold;
    public String fontName;
    public String fontFile;

    public int lineSpacing;
    public int letterSpacing;
    public int shadowOffsetX;
    /**
     * This field is separate from shadow.shadowRadius; setting one does not change the other.
     */
    public int shadowRadius;
    public int shadowAlpha;
    public int glowRadius;
    public int gradientType;
    public int gradientEndColor;
    /**
     * Stored exactly as given to setShader; createDefault leaves it null.
     */
    public Shader shader;

    /**
     * Fields not set here keep Java defaults: shadow, fontName and shader are null, bold is false,
     * and opacity, rotation, letterSpacing, shadowOffsetX and gradientEndColor are 0.
     */
    public static TextStyle createDefault(){
        TextStyle textStyle = new TextStyle();
        textStyle.setTextSize(30);
        textStyle.setScale(4);
        textStyle.setFontFile("36.ttf");
        textStyle.setTextColor(Color.WHITE);
        textStyle.setShadowAlpha(255);
        textStyle.setAlpha(255);
        textStyle.setLineSpacing(12);
        textStyle.setPadding(7);
        textStyle.setShadowRadius(21);
        textStyle.setGlowRadius(16);
        textStyle.setGradientType(0);
        textStyle.setItalic(false);
        textStyle.setOutlineWidth(8);
        textStyle.setScale(4);
        return textStyle;
    }

    /**
     * Returns 25 new Shadow objects. The first has zero radius and zero offset. Four groups of six
     * follow; they share radius 8 and an offset size of 4, and differ only in offset direction and
     * color. Each group uses the same color order, except that the sixth color in the first group
     * differs from the rest.
     */
    public static List<Shadow> createShadowPresets(){
        List<Shadow> list = new ArrayList<>();
        // When ShadowAdapter binds this entry, radius 0 makes setShadowLayer remove the TextView's
        // shadow layer, so this preset shows no visible shadow.
        list.add(new Shadow(0, 0, 0, Color.CYAN));
        int offset = 4;
        int shadowWidth = 8;
        // Positive dx and dy move the shadow right and down, so this group falls below and to the
        // right of the text.
        list.add(new Shadow(shadowWidth, offset, offset, Color.parseColor("#FF1493")));
        list.add(new Shadow(shadowWidth, offset, offset, Color.MAGENTA));
        list.add(new Shadow(shadowWidth, offset, offset, Color.parseColor("#24ffff")));
        list.add(new Shadow(shadowWidth, offset, offset, Color.YELLOW));
        list.add(new Shadow(shadowWidth, offset, offset, Color.WHITE));
        list.add(new Shadow(shadowWidth, offset, offset, Color.GRAY));

        // With both offsets negative, this group sits above and to the left.
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.parseColor("#FF1493")));
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.MAGENTA));
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.parseColor("#24ffff")));
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.YELLOW));
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.WHITE));
        list.add(new Shadow(shadowWidth, -offset, -offset, Color.parseColor("#696969")));

        // With dx negative and dy positive, this group sits below and to the left.
        list.add(new Shadow(shadowWidth, -offset, offset, Color.parseColor("#FF1493")));
        list.add(new Shadow(shadowWidth, -offset, offset, Color.MAGENTA));
        list.add(new Shadow(shadowWidth, -offset, offset, Color.parseColor("#24ffff")));
        list.add(new Shadow(shadowWidth, -offset, offset, Color.YELLOW));
        list.add(new Shadow(shadowWidth, -offset, offset, Color.WHITE));
        list.add(new Shadow(shadowWidth, -offset, offset, Color.parseColor("#696969")));

        // With dx positive and dy negative, this group sits above and to the right.
        list.add(new Shadow(shadowWidth, offset, -offset, Color.parseColor("#FF1493")));
        list.add(new Shadow(shadowWidth, offset, -offset, Color.MAGENTA));
        list.add(new Shadow(shadowWidth, offset, -offset, Color.parseColor("#24ffff")));
        list.add(new Shadow(shadowWidth, offset, -offset, Color.YELLOW));
        list.add(new Shadow(shadowWidth, offset, -offset, Color.WHITE));
        list.add(new Shadow(shadowWidth, offset, -offset, Color.parseColor("#696969")));
        return list;
    }

    /**
     * The accessors below only read or write the matching field, with no checks or range limits;
     * for example, setAlpha accepts any int.
     */
    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public Shadow getShadow() {
        return shadow;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public void setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontFile() {
        return fontFile;
    }

    public void setFontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    /**
     * No copy is made; see the shadow field.
     */
    public void setShadow(Shadow shadow) {
        this.shadow = shadow;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public int getShadowOffsetX() {
        return shadowOffsetX;
    }

    public void setShadowOffsetX(int shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowAlpha() {
        return shadowAlpha;
    }

    public void setShadowAlpha(int shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    public int getGlowRadius() {
        return glowRadius;
    }

    public void setGlowRadius(int glowRadius) {
        this.glowRadius = glowRadius;
    }

    public int getGradientType() {
        return gradientType;
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public int getGradientEndColor() {
        return gradientEndColor;
    }

    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    public Shader getShader() {
        return shader;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }

    /**
     * All four fields are public and can be reassigned after construction. The getters supply
     * ShadowAdapter with radius, dx, dy and color in the order setShadowLayer takes them.
     */
    public static class Shadow {
        public int shadowRadius;
        public int dx;
        public int dy;
        public int color;

        public Shadow(int shadowRadius, int dx, int dy, int color) {
            this.shadowRadius = shadowRadius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }

        /**
         * Returns shadowRadius, the blur size passed first to setShadowLayer.
         */
        public int getRadius() {
            return shadowRadius;
        }

        public int getDx() {
            return dx;
        }

        public int getDy() {
            return dy;
        }

        public int getColor() {
            return color;
        }
    }
}
