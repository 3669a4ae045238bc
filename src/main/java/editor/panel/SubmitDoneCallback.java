package editor.panel;

import rx.functions.Action1;

/**
 * The callback for submitIfReady: once the submit is done, onSubmitDone runs.
 */
public final class SubmitDoneCallback implements Action1<Void> {
  public final GLImagePanel panel;

  public SubmitDoneCallback(final GLImagePanel panel) {
    this.panel = panel;
  }

  public static Action1<Void> create(final GLImagePanel panel) {
    return new SubmitDoneCallback(panel);
  }

  @Override
  public void call(final Void result) {
    panel.onSubmitDone(result);
  }
}
