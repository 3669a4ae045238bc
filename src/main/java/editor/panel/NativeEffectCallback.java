package editor.panel;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

import rx.functions.Action1;

/**
 * Passes the bitmap captured at creation and the callback value, cast to Boolean, to
 * panel.onEffectRendered; a non-Boolean value throws ClassCastException.
 */
public final class NativeEffectCallback implements Action1 {
  public final NativeEffectRangePanel panel;
  
  public final Bitmap bitmap;
  
  public NativeEffectCallback(NativeEffectRangePanel panel, Bitmap bitmap) {
    this.panel = panel;
    this.bitmap = bitmap;
  }
  
  public static Action1 create(NativeEffectRangePanel panel, Bitmap bitmap) {
    return new NativeEffectCallback(panel, bitmap);
  }
  
  @Override
  public void call(Object result) {
    panel.onEffectRendered(bitmap, (Boolean)result);
  }
}
