package editor.panel;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.panels.AdjustPanel;

import rx.functions.Action1;

/**
 * Passes the bitmap captured at creation and the callback value, cast to Boolean, to
 * panel.onAdjusted.
 */
public final class AdjustResultCallback implements Action1 {
  public final AdjustPanel panel;
  
  public final Bitmap bitmap;
  
  public AdjustResultCallback(AdjustPanel panel, Bitmap bitmap) {
    this.panel = panel;
    this.bitmap = bitmap;
  }
  
  public static Action1 create(AdjustPanel panel, Bitmap bitmap) {
    return new AdjustResultCallback(panel, bitmap);
  }
  
  @Override
  public void call(Object result) {
    panel.onAdjusted(bitmap, (Boolean)result);
  }
}
