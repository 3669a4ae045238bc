package editor.panel;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

import editor.host.EditorContext;
import app.behance.profile.EventBus;

/**
 * Base for panels that draw the image through the GL render instance and listen for its surface
 * update and restore events while shown.
 */
public abstract class GLImagePanel extends OptionViewPanel
        implements AviaryGLRenderInstance.OnUpdateSurfaceListener, AviaryGLRenderInstance.OnRestoredSurfaceListener
{
    /**
     * Obtained from the editor context once, in the constructor; this class never reassigns it.
     */
    public AviaryGLRenderInstance glRenderInstance;
    /**
     * Set by the image-set callback and never cleared here; onActivate reads it to decide whether
     * to show the GL view.
     */
    public boolean imageSet;

    public GLImagePanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
        glRenderInstance = editorContext.getGLRenderInstance();
    }

    @Override
    public void onSurfaceTextureRestored() {
        logger.debug("onSurfaceTextureRestored");
    }

    public void requestGLRefresh() {
        // The restore event is posted only while isActive() is true.
        if (isActive()) {
            EventBus.getInstance().post(new PanelBase.SurfaceRestoredEvent(this));
        }
    }

    public void onGLReady(Object result) {
        requestGLRefresh();
    }

    public void onBitmapLoaded(Bitmap bitmap, Void result) {
        setImageWithCallback(bitmap);
    }

    public void onImageSetCallback(Boolean set) {
        // Set before the isActive() check, so a later onActivate can still show the GL view if
        // isActive() was false at this point.
        imageSet = true;
        logger.debug("setImageCallback. isActive: %b", isActive());
        if (isActive()) {
            showGLViewAndListen();
        }
    }

    public void onOptionsReady(boolean reset) { }

    public void onSubmitDone(Void result) {
        onOptionsReady(true);
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        glRenderInstance.resetZoom();
        // Removes both listeners that showGLViewAndListen adds, so surface callbacks stop after
        // onDeactivate.
        glRenderInstance.removeOnUpdateSurfaceListener(this);
        glRenderInstance.removeOnRestoredSurfaceListener(this);
    }

    public final void freeMoaBitmap() {
        logger.verbose("freeMoaBitmap");
        // A null image with no callback; onDestroy calls this right after requesting the GL reset.
        glRenderInstance.setImage(null, null);
    }

    public final void setImageWithCallback(Bitmap bitmap) {
        glRenderInstance.setImage(bitmap, ImageSetCallback.create(this));
    }

    public void onGLImageReset(Boolean reset) {
        logger.verbose("resetGLImage = %b", reset);
    }

    @Override
    public void onActivate(AbstractPanel.PanelSaveState panelState) {
        super.onActivate(panelState);
        logger.debug("onActivate. mImageSet: %b", imageSet);
        if (imageSet) {
            showGLViewAndListen();
        }
    }

    @Override
    public void t0() {
        super.t0();
    }

    @Override
    public void onCreate(final Bitmap bitmap, Bundle bundle, AbstractPanel.PanelSaveState panelState) {
        super.onCreate(bitmap, bundle, panelState);
        // Without a surface the bitmap goes to the showGLView callback rather than being set now;
        // with one, it is set at once.
        if (! glRenderInstance.isSurfaceAvailable()) {
            glRenderInstance.showGLView(BitmapRestoreCallback.create(this, bitmap));
        } else {
            setImageWithCallback(bitmap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reset is requested before the image is released.
        resetGLImageWithCallback();
        freeMoaBitmap();
    }

    public final void makeImageViewInvisible() {
        logger.verbose("makeImageViewInvisible");

        // Nothing is submitted while isActive() is false.
        if (!isActive()) {
            return;
        }

        glRenderInstance.submitIfReady(SubmitTask.getInstance(), SubmitDoneCallback.create(this));
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        logger.info("onSurfaceTextureUpdated: %s", surface);
        makeImageViewInvisible();
        // Removed after the first update, so each showGLViewAndListen call leads to at most one
        // submit from here.
        glRenderInstance.removeOnUpdateSurfaceListener(this);
    }

    public void resetGLImageWithCallback() {
        glRenderInstance.resetGLImage(GLResetCallback.create(this));
    }

    public void showGLViewAndListen() {
        logger.debug("showGLView");
        glRenderInstance.showGLView(GLShowCallback.create(this));
        // Each call registers both listeners again; onDeactivate and onSurfaceTextureUpdated
        // remove them.
        glRenderInstance.addOnUpdateSurfaceListener(this);
        glRenderInstance.addOnRestoredSurfaceListener(this);
    }

    public final long getMoaGLBitmapPtr() {
        return glRenderInstance.getMoaGLBitmapPtr();
    }

    public final AviaryGLTextureView getGLTextureView() {
        return glRenderInstance.getGLTextureView();
    }

    /**
     * Always returns null.
     */
    public static Object emptySubmitResult() throws Exception {
        return null;
    }
}
