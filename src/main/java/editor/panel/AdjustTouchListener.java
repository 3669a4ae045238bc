/*
 * Adapter that lets AviaryGLTextureView call back into the adjust panel: its a method passes the
 * view to the panel's u1 and returns that result unchanged.
 */
package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;
import com.adobe.creativesdk.aviary.panels.AdjustPanel;

public final class AdjustTouchListener implements AviaryGLTextureView.d_2 {
  public final AdjustPanel panel;

  public AdjustTouchListener(AdjustPanel panel) {
    this.panel = panel;
  }
  
  public static AviaryGLTextureView.d_2 create(AdjustPanel panel) {
    return new AdjustTouchListener(panel);
  }
  
  @Override
  public boolean a(View view) {
    return panel.u1(view);
  }
}
