package app.editor.dialogs;

import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;

import rx.functions.Action1;

/**
 * Passes each error to fragment.onPostFailed. The value must be a Throwable, or the cast throws.
 */
public final class FeedbackErrorConsumer implements Action1 {
  public final FeedBackDialogFragment fragment;

  public FeedbackErrorConsumer(final FeedBackDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(final FeedBackDialogFragment fragment) {
    return new FeedbackErrorConsumer(fragment);
  }

  @Override
  public void call(final Object o) {
    fragment.onPostFailed((Throwable) o);
  }
}
