/*
 * Builds a masked picture once, at inflation, from three drawable resources named in the XML
 * attributes. The image is drawn onto a transparent ARGB_8888 bitmap the size of the mask. The
 * mask is then drawn over it with DST_IN, so image pixels stay only where the mask is opaque,
 * scaled by the mask's alpha. The result is stretched to the view bounds, and the frame resource
 * becomes the view background.
 */
package com.bridetor.photoeditor.features.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bridetor.photoeditor.R;

public class MaskImage extends ImageView {

    public int maskResId;
    public int imageResId;
    public int frameResId;

    public RuntimeException loadError;

    @SuppressLint("ResourceType")
    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Attribute order decides the indices read below: 0 is frame, 1 is image and 2 is mask.
        int[] set = {R.attr.frame, R.attr.image, R.attr.mask};

        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                set,
                0, 0);
        imageResId = attributes.getResourceId(1, 0);
        maskResId = attributes.getResourceId(2, 0);
        frameResId = attributes.getResourceId(0, 0);


        // A missing attribute reads as 0, and it fails inflation before any decoding.
        if (imageResId == 0 || maskResId == 0 || frameResId == 0) {
            loadError = new IllegalArgumentException(attributes.getPositionDescription() + ": The content attribute is required and must refer to a valid image.");
        }
        if (loadError != null) {
            throw loadError;
        }

        //Init
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), maskResId);
        Bitmap bitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With DST_IN, each result pixel keeps the image colour times the mask alpha. A
        // half-transparent mask pixel leaves the image pixel at half opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        // The image is drawn unscaled at the origin. Parts beyond the mask's size are cut off, and
        // any gap where the image is smaller stays transparent.
        canvas.drawBitmap(imageBitmap, 0, 0, null);

        // The mask covers the whole output, which has its size.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);

        paint.setXfermode(null);

        setImageBitmap(bitmap);
        // FIT_XY stretches the mask-sized result to the view without keeping the aspect ratio.
        setScaleType(ScaleType.FIT_XY);

        setBackgroundResource(frameResId);


        // release the styled attributes
        attributes.recycle();
    }


}
