package editor.panel;

import rx.functions.Action1;

/**
 * The callback for showGLView once the image is set: the result goes to onGLReady.
 */
public final class GLShowCallback implements Action1<Object> {
  public final GLImagePanel panel;

  public GLShowCallback(final GLImagePanel panel) {
    this.panel = panel;
  }

  public static Action1<Object> create(final GLImagePanel panel) {
    return new GLShowCallback(panel);
  }

  @Override
  public void call(final Object result) {
    panel.onGLReady(result);
  }
}
