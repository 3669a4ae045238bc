/*
 * Checks that a MaskImage built from attributes alone (an image, a mask and a frame drawable)
 * draws the image cut to the mask and puts the frame behind it. The test reads the bitmap the view
 * produced and compares a corner pixel with transparency and a centre pixel with the same pixel of
 * the unmasked image. It runs at xxxhdpi with native graphics, so the resources decode to real
 * pixels at one fixed density.
 */
package com.bridetor.photoeditor.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.bridetor.photoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxxhdpi")
public class MaskImageTest {

    @Test
    public void drawsTheImageMaskedIntoTheFrame() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.frame, "@drawable/bg_circle_gray_b")
                .addAttribute(R.attr.image, "@drawable/defaultimage")
                .addAttribute(R.attr.mask, "@drawable/ic_intro_0")
                .build();
        MaskImage view = new MaskImage(RuntimeEnvironment.getApplication(), attrs);
        Bitmap drawn = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The unmasked image is decoded through the view's own resources, so its pixel (200, 200)
        // is compared at the same density as the drawn bitmap.
        int image = BitmapFactory.decodeResource(view.getResources(), R.drawable.defaultimage).getPixel(200, 200);
        // this mask, as big as the picture, is a disc: clear in its corners, opaque inside
        assertEquals(Color.TRANSPARENT, drawn.getPixel(10, 10));
        assertEquals(image, drawn.getPixel(200, 200));
        // The frame attribute ends up as the background, a shape drawable.
        assertTrue(view.getBackground() instanceof GradientDrawable);
    }
}
