/*
 * Stand-in for the Adobe Creative SDK's GL render instance (not served by any reachable registry):
 * it renders on the CPU into its AviaryGLTextureView instead of through OpenGL, and calls each
 * callback on the main thread afterwards, as the GL thread hands its results back.
 */
package com.adobe.creativesdk.aviary.renderManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

public class AviaryGLRenderInstance {

    /** Told when the surface has shown a new frame; the CPU surface has no SurfaceTexture. */
    public interface OnUpdateSurfaceListener {
        void onSurfaceTextureUpdated(SurfaceTexture surface);
    }

    /** Told when the surface comes back after it was taken away. */
    public interface OnRestoredSurfaceListener {
        void onSurfaceTextureRestored();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AviaryGLTextureView view;
    private final List<OnUpdateSurfaceListener> updateListeners = new CopyOnWriteArrayList<>();
    private final List<OnRestoredSurfaceListener> restoredListeners = new CopyOnWriteArrayList<>();
    private Bitmap image;
    private boolean surfaceAvailable;

    public AviaryGLRenderInstance(Context context) {
        view = new AviaryGLTextureView(context, () -> {
            for (OnRestoredSurfaceListener listener : restoredListeners) {
                listener.onSurfaceTextureRestored();
            }
        });
        view.setVisibility(View.GONE);
    }

    public AviaryGLTextureView getGLTextureView() {
        return view;
    }

    public boolean isSurfaceAvailable() {
        return surfaceAvailable;
    }

    /** Makes the picture the one to render (null frees it); the callback gets whether there is one. */
    public void setImage(Bitmap bitmap, Action1<Boolean> callback) {
        image = bitmap;
        view.setImageBitmap(bitmap);
        if (callback != null) {
            handler.post(() -> callback.call(bitmap != null));
        }
    }

    /** Shows the surface; then the callback runs and the update listeners see its first frame. */
    public void showGLView(Action1 callback) {
        view.setVisibility(View.VISIBLE);
        handler.post(() -> {
            surfaceAvailable = true;
            callback.call(null);
            for (OnUpdateSurfaceListener listener : updateListeners) {
                listener.onSurfaceTextureUpdated(null);
            }
        });
    }

    /** Runs the task and then the callback, once the surface has a picture to show. */
    public void submitIfReady(Callable<?> task, Action1<Void> callback) {
        if (!surfaceAvailable || image == null) {
            return;
        }
        handler.post(() -> {
            try {
                task.call();
                callback.call(null);
            } catch (Exception e) {
                Log.w("AviaryGLRenderInstance", e);
            }
        });
    }

    /** Drops what was drawn over the picture; the callback gets whether a picture is shown again. */
    public void resetGLImage(Action1<Boolean> callback) {
        view.setImageBitmap(image);
        handler.post(() -> callback.call(image != null));
    }

    public void resetZoom() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public long getMoaGLBitmapPtr() {
        return image == null ? 0 : System.identityHashCode(image);
    }

    public void addOnUpdateSurfaceListener(OnUpdateSurfaceListener listener) {
        updateListeners.add(listener);
    }

    public void removeOnUpdateSurfaceListener(OnUpdateSurfaceListener listener) {
        updateListeners.remove(listener);
    }

    public void addOnRestoredSurfaceListener(OnRestoredSurfaceListener listener) {
        restoredListeners.add(listener);
    }

    public void removeOnRestoredSurfaceListener(OnRestoredSurfaceListener listener) {
        restoredListeners.remove(listener);
    }
}
