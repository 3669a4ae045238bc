/*
 * Turns a bitmap into a cut-out sized for a square. maskBitmap keeps only the pixels inside a
 * path. cropToContent trims the border of zero pixels. fitBitmap then scales the result about its
 * centre into a fixed-size canvas, keeping the aspect ratio. rotateBitmap stands apart and returns
 * a rotated bitmap.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapUtils {
    /**
     * The canvas has no matrix, so the path is read in the bitmap's own pixel coordinates.
     * dimension is both the width and the height of the returned bitmap.
     */
    public static final Bitmap maskBitmap(Bitmap bitmap, Path path, int dimension) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // With no usable path, the whole bitmap is copied, so only the border trim and the fit
        // change it.
        if (path == null || path.isEmpty()) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        } else {
            canvas.drawPath(path, paint);
            // The path is painted before SRC_IN is set. The bitmap then lands only where the path
            // left alpha, and everything outside stays transparent for cropToContent to remove.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        }
        return fitBitmap(cropToContent(output), dimension, dimension);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap sizes the result to the rotated bounds, so an angle that is not a multiple
        // of 90 gives a larger bitmap with transparent corners.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap fitBitmap(Bitmap unscaledBitmap, int viewWidth, int viewHeight) {
        int imageHeight = unscaledBitmap.getHeight();
        int imageWidth = unscaledBitmap.getWidth();
        int targetHeight = viewHeight;
        int targetWidth = viewWidth;

        int scaleHeight;
        int scaleWidth;
        // The side with the larger ratio fills the target, and the other side is scaled by the
        // same factor. Example: 200x100 into 100x100 gives ratios 2 and 1, so the width becomes
        // 100 and the height (100/200)*100 = 50.
        if (imageWidth / (float) viewWidth >= imageHeight / (float) viewHeight) {
            scaleWidth = targetWidth;
            scaleHeight = (int) ((targetWidth / (float) unscaledBitmap.getWidth()) * unscaledBitmap.getHeight());
        } else {
            scaleHeight = targetHeight;
            scaleWidth = (int) ((targetHeight / (float) unscaledBitmap.getHeight()) * unscaledBitmap.getWidth());
        }

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The output always has the full target size, and any area the scaled image does not cover
        // stays transparent.
        Bitmap resizedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);

        Matrix transformation = new Matrix();
        float scaleX = (float) scaleWidth / unscaledBitmap.getWidth();
        float scaleY = (float) scaleHeight / unscaledBitmap.getHeight();
        float pivotX = targetWidth / 2.0f;
        float pivotY = targetHeight / 2.0f;
        // Drawing at deltaX/deltaY puts the image centre on the pivot, and scaling about the pivot
        // keeps it there. In the 200x100 example, delta is (-50, 0) and the image spans y 25 to
        // 75.
        float deltaX = pivotX - unscaledBitmap.getWidth() / 2;
        float deltaY = pivotY - unscaledBitmap.getHeight() / 2;
        transformation.setScale(scaleX, scaleY, pivotX, pivotY);
        Canvas canvas = new Canvas(resizedBitmap);
        canvas.setMatrix(transformation);
        // FILTER_BITMAP_FLAG smooths the scaled pixels.
        canvas.drawBitmap(unscaledBitmap, deltaX, deltaY, new Paint(Paint.FILTER_BITMAP_FLAG));

        return resizedBitmap;
    }

    // Crops away the fully transparent border; bounds default to the whole bitmap when nothing is found
    public static final Bitmap cropToContent(Bitmap bitmap) {
        int xEnd = bitmap.getWidth();
        int yEnd = bitmap.getHeight();
        // Holds the whole bitmap row-major, read as pixels[width * y + x].
        int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // left
        boolean contentFound = false;
        int xContentStart = 0;

        // Content is any pixel whose packed ARGB value is non-zero. The scan stops at the first
        // column holding any.
        while (xContentStart < bitmap.getWidth()) {
            int y = 0;
            while (true) {
                if (y >= bitmap.getHeight()) {
                    break;
                } else if (pixels[(bitmap.getWidth() * y) + xContentStart] != 0) {
                    contentFound = true;
                    break;
                } else {
                    y++;
                }
            }
            if (!contentFound) {
                xContentStart++;
            } else {
                break;
            }
        }
        if (!contentFound) {
            xContentStart = 0;
        }

        // top
        contentFound = false;
        int yContentStart = 0;
        while (true) {
            if (yContentStart >= bitmap.getHeight()) {
                break;
            } else {
                // Columns left of xContentStart are already known to be empty.
                int x = xContentStart;
                while (true) {
                    if (x >= bitmap.getWidth()) {
                        break;
                    } else if (pixels[(bitmap.getWidth() * yContentStart) + x] != 0) {
                        contentFound = true;
                        break;
                    } else {
                        x++;
                    }
                }
                if (!contentFound) {
                    yContentStart++;
                } else {
                    break;
                }
            }
        }
        if (!contentFound) {
            yContentStart = 0;
        }

        // right
        contentFound = false;
        // The right and bottom scans walk inward only as far as the start bounds. When they find
        // nothing, xEnd and yEnd keep the full width and height.
        int xRange = bitmap.getWidth() - 1;
        while (true) {
            if (xRange < xContentStart) {
                break;
            } else {
                int y = bitmap.getHeight() - 1;
                while (true) {
                    if (y < yContentStart) {
                        break;
                    } else if (pixels[(bitmap.getWidth() * y) + xRange] != 0) {
                        xEnd = xRange;
                        contentFound = true;
                        break;
                    } else {
                        y--;
                    }
                }
                if (!contentFound) {
                    xRange--;
                } else {
                    break;
                }
            }
        }

        //bottom
        contentFound = false;
        int yRange = bitmap.getHeight() - 1;
        if (yRange >= yContentStart) {
            while (true) {
                int x = bitmap.getWidth() - 1;
                while (true) {
                    if (x < xContentStart) {
                        break;
                    } else if (pixels[(bitmap.getWidth() * yRange) + x] != 0) {
                        yEnd = yRange;
                        contentFound = true;
                        break;
                    } else {
                        x--;
                    }
                }
                if (!contentFound) {
                    if (yRange == yContentStart) {
                        break;
                    }
                    yRange--;
                } else {
                    break;
                }
            }
        }

        // xEnd and yEnd are the last content column and row, which the crop keeps.
        int width = xEnd - xContentStart + 1;
        // Example: a 4x4 bitmap whose only content is at x=1, y=2 gives starts (1, 2), ends (1, 2)
        // and a 1x1 crop.
        int height = yEnd - yContentStart + 1;

        // With no content, the size runs past the bitmap's edge and createBitmap throws. That
        // exception is swallowed, and the uncropped bitmap is returned.
        try {
            bitmap = Bitmap.createBitmap(bitmap, xContentStart, yContentStart, width, height);
        } catch (Exception e) {
        }
        return bitmap;
    }
}
