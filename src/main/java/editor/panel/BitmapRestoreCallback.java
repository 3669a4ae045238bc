package editor.panel;

import android.graphics.Bitmap;

import rx.functions.Action1;

/**
 * The callback for showGLView when the panel opens without a surface: once the surface shows, the
 * bitmap captured here goes to onBitmapLoaded.
 */
public final class BitmapRestoreCallback implements Action1<Void> {
  public final GLImagePanel panel;
  public final Bitmap bitmap;

  public BitmapRestoreCallback(final GLImagePanel panel, final Bitmap bitmap) {
    this.panel = panel;
    this.bitmap = bitmap;
  }

  public static Action1<Void> create(final GLImagePanel panel, final Bitmap bitmap) {
    return new BitmapRestoreCallback(panel, bitmap);
  }

  @Override
  public void call(final Void result) {
    panel.onBitmapLoaded(bitmap, result);
  }
}
