package editor.panel;

import rx.functions.Action1;

/**
 * The callback for resetGLImage: whether the image was reset goes to onGLImageReset.
 */
public final class GLResetCallback implements Action1<Boolean> {
  public final GLImagePanel panel;

  public GLResetCallback(final GLImagePanel panel) {
    this.panel = panel;
  }

  public static Action1<Boolean> create(final GLImagePanel panel) {
    return new GLResetCallback(panel);
  }

  @Override
  public void call(final Boolean reset) {
    panel.onGLImageReset(reset);
  }
}
