/*
 * Stand-in for the Adobe Creative SDK's tool panel base (not served by any reachable registry): the
 * life of a panel in the editor (onCreate, onActivate, onDeactivate, t0 detach, onDestroy), the
 * picture it opens on and the picture with its edits, which the editor saves.
 */
package com.adobe.creativesdk.aviary.panels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

import editor.host.EditorContext;

public abstract class AbstractPanel {

    /** A panel with an option view, which the editor puts in its bottom bar. */
    public interface OptionPanel {
        ViewGroup createOptionView(LayoutInflater inflater, ViewGroup parent);
    }

    /** What a panel keeps across a restart; the editor starts every panel afresh. */
    public static class PanelSaveState {
    }

    public final LoggerFactory.Logger logger;
    public final EditorContext editorContext;
    public final ToolEntry toolEntry;
    /** The picture the panel opened on. */
    public Bitmap bitmap;
    /** The picture with the panel's edits; the same as bitmap until the first edit. */
    public Bitmap result;
    private boolean active;

    public AbstractPanel(EditorContext editorContext, ToolEntry toolEntry) {
        this.editorContext = editorContext;
        this.toolEntry = toolEntry;
        logger = LoggerFactory.getLogger(getClass().getSimpleName());
    }

    public abstract ViewGroup getOptionView();

    /** Enables or disables the panel's options; subclasses change their views. */
    public void setEnabled(boolean enabled) {
    }

    public void onCreate(Bitmap bitmap, Bundle options, PanelSaveState state) {
        this.bitmap = bitmap;
        result = bitmap;
    }

    public void onActivate(PanelSaveState state) {
        active = true;
    }

    public void onDeactivate() {
        active = false;
    }

    /** The panel's views have left the editor. */
    public void t0() {
    }

    public void onDestroy() {
        bitmap = null;
        result = null;
    }

    public boolean isActive() {
        return active;
    }

    public <T> T getService(Class<T> type) {
        return editorContext.getService(type);
    }

    public EditorContext getEditorContext() {
        return editorContext;
    }

    public Context getContext() {
        return editorContext.getContext();
    }

    public boolean isChanged() {
        return result != bitmap;
    }

    /** The point of the picture under a touch on a view that shows it. */
    public static float[] imagePoint(ImageView view, MotionEvent event) {
        float[] point = {event.getX() - view.getPaddingLeft(), event.getY() - view.getPaddingTop()};
        Matrix inverse = new Matrix();
        view.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }
}
