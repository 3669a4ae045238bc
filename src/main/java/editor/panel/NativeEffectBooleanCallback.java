package editor.panel;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

import rx.functions.Action1;

/**
 * Passes the io and flag captured at creation, plus the callback value cast to Boolean, to
 * panel.onEffectApplied; a non-Boolean value throws ClassCastException.
 */
public final class NativeEffectBooleanCallback implements Action1 {
  public final NativeEffectRangePanel panel;
  
  public final Moa.MoaJniIO io;
  
  public final boolean flag;
  
  public NativeEffectBooleanCallback(NativeEffectRangePanel panel, Moa.MoaJniIO io, boolean flag) {
    this.panel = panel;
    this.io = io;
    this.flag = flag;
  }
  
  public static Action1 create(NativeEffectRangePanel panel, Moa.MoaJniIO io, boolean flag) {
    return new NativeEffectBooleanCallback(panel, io, flag);
  }
  
  @Override
  public void call(Object result) {
    panel.onEffectApplied(io, flag, (Boolean)result);
  }
}
