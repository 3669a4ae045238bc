package editor.panel;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

import java.util.concurrent.Callable;

/**
 * Runs panel.applyEffect with the io and scale captured at creation; whatever applyEffect returns
 * or throws passes through call unchanged.
 */
public final class NativeEffectCallable implements Callable {
  public final NativeEffectRangePanel panel;
  
  public final Moa.MoaJniIO io;
  
  public final float scale;
  
  public NativeEffectCallable(NativeEffectRangePanel panel, Moa.MoaJniIO io, float scale) {
    this.panel = panel;
    this.io = io;
    this.scale = scale;
  }
  
  public static Callable create(NativeEffectRangePanel panel, Moa.MoaJniIO io, float scale) {
    return new NativeEffectCallable(panel, io, scale);
  }
  
  @Override
  public Object call() throws Exception {
    return panel.applyEffect(io, scale);
  }
}
