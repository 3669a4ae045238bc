package editor.panel;

import rx.functions.Action1;

/**
 * The callback for resetGLImage: whether the image was reset goes to onGLImageReset.
 */
public final class GLResetFactory implements Action1<Boolean> {
  public final GLImagePanel panel;

  public GLResetFactory(final GLImagePanel panel) {
    this.panel = panel;
  }

  public static Action1<Boolean> create(final GLImagePanel panel) {
    return new GLResetFactory(panel);
  }

  @Override
  public void call(final Boolean reset) {
    panel.onGLImageReset(reset);
  }
}
