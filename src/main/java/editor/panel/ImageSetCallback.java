package editor.panel;

import rx.functions.Action1;

/**
 * The callback that GLImagePanel hands the render instance's setImage: whether the image was set
 * goes to onImageSetCallback.
 */
public final class ImageSetCallback implements Action1<Boolean> {
  public final GLImagePanel panel;

  public ImageSetCallback(final GLImagePanel panel) {
    this.panel = panel;
  }

  public static Action1<Boolean> create(final GLImagePanel panel) {
    return new ImageSetCallback(panel);
  }

  @Override
  public void call(final Boolean set) {
    panel.onImageSetCallback(set);
  }
}
