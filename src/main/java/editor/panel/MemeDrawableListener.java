/*
 * Adapts a MemePanel to the drawable-change listener of the image view.
 */
package editor.panel;

import android.graphics.drawable.Drawable;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.MemePanel;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Hands the save state captured at creation to panel.onDrawableChanged, together with the drawable
 * that the image view reports.
 */
public final class MemeDrawableListener implements ImageViewTouchBase.OnDrawableChangeListener {
  public final MemePanel panel;
  /**
   * Captured once, so every drawable change reported through this listener passes the same
   * save-state object to the panel.
   */
  public final AbstractPanel.PanelSaveState state;
  
  public MemeDrawableListener(MemePanel panel, AbstractPanel.PanelSaveState state) {
    this.panel = panel;
    this.state = state;
  }
  
  /**
   * Returns the listener typed as the interface, so callers see only OnDrawableChangeListener.
   */
  public static ImageViewTouchBase.OnDrawableChangeListener create(MemePanel panel, AbstractPanel.PanelSaveState state) {
    return new MemeDrawableListener(panel, state);
  }
  
  @Override
  public void onDrawableChanged(Drawable drawable) {
    panel.onDrawableChanged(state, drawable);
  }
}
