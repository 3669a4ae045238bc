/*
 * Adapts an AdjustPanel to the press-listener interface of AviaryGLTextureView, so the panel can
 * react to presses on the GL image without implementing that interface itself.
 */
package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AdjustPanel;

/**
 * Forwards the view to panel.onImagePressed and returns its boolean result unchanged.
 */
public final class AdjustTouchListener implements AviaryGLTextureView.OnPressListener {
  public final AdjustPanel panel;

  public AdjustTouchListener(AdjustPanel panel) {
    this.panel = panel;
  }
  
  /**
   * Returns the listener typed as the interface, so callers only see OnPressListener.
   */
  public static AviaryGLTextureView.OnPressListener create(AdjustPanel panel) {
    return new AdjustTouchListener(panel);
  }
  
  @Override
  public boolean onPressChanged(View view) {
    return panel.onImagePressed(view);
  }
}
