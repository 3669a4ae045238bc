/*
 * Stand-in for GPUImage's GPUImageView, the view that shows a picture through a filter on an
 * OpenGL ES surface. This is a plain CPU replacement, because the JVM host has neither OpenGL ES
 * nor GPUImage's native library: a FrameLayout holding an ImageView that shows the picture run
 * through the filter by GPUImage's CPU stand-in. Each setImage, setFilter and requestRender
 * renders at once on the calling thread; the ImageView is updated on the main thread.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class GPUImageView extends FrameLayout {

    private static final String TAG = "GPUImageView";
    private static final String ASSET_PREFIX = "/android_asset/";

    /** Told the saved picture's Uri on the main thread. */
    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GPUImage gpuImage;
    private final ImageView imageView;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gpuImage = new GPUImage(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        // CENTER_INSIDE: the whole picture, scaled to fit and kept in ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /** Only Rotation.NORMAL exists here, which shows the picture as it is, so nothing changes. */
    public void setRotation(Rotation rotation) {
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        requestRender();
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        requestRender();
    }

    /** Decodes file://, content:// and file:///android_asset/ Uris and plain paths; keeps the old picture if that fails. */
    public void setImage(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot read " + uri, e);
        }
        if (bitmap == null) {
            Log.w(TAG, "no picture decoded from " + uri);
            return;
        }
        setImage(bitmap);
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (scheme == null) {
            return new FileInputStream(path != null ? path : uri.toString());
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme) && path != null && path.startsWith(ASSET_PREFIX)) {
            return getContext().getAssets().open(path.substring(ASSET_PREFIX.length()));
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        return in;
    }

    /** Runs the current picture through the current filter again and shows the result. */
    public void requestRender() {
        Bitmap rendered = gpuImage.getBitmapWithFilterApplied();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            imageView.setImageBitmap(rendered);
        } else {
            mainHandler.post(() -> imageView.setImageBitmap(rendered));
        }
    }

    /**
     * Writes the filtered picture, scaled to width x height, to
     * Pictures/folderName/fileName (PNG for a .png name, JPEG otherwise) on a background thread,
     * then tells listener the file's Uri on the main thread. If it cannot be written, the
     * error is logged and listener is not called.
     */
    public void saveToPictures(String folderName, String fileName, int width, int height,
                               OnPictureSavedListener listener) {
        Bitmap picture = gpuImage.getBitmapWithFilterApplied();
        if (picture == null) {
            Log.w(TAG, "no picture to save");
            return;
        }
        new Thread(() -> {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
            File file = new File(folder, fileName);
            Bitmap out = (picture.getWidth() == width && picture.getHeight() == height)
                    ? picture : Bitmap.createScaledBitmap(picture, width, height, true);
            boolean png = fileName.toLowerCase(Locale.ROOT).endsWith(".png");
            folder.mkdirs();
            try (OutputStream stream = new FileOutputStream(file)) {
                if (!out.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 95, stream)) {
                    throw new IOException("cannot encode " + file);
                }
            } catch (IOException e) {
                Log.e(TAG, "cannot save " + file, e);
                return;
            }
            Uri uri = Uri.fromFile(file);
            if (listener != null) {
                mainHandler.post(() -> listener.onPictureSaved(uri));
            }
        }, "GPUImageView-save").start();
    }
}
