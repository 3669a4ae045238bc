/*
 * Adapts a one-argument callback into FeedBackDialogFragment.T, casting each received object to
 * Throwable. A non-Throwable argument throws ClassCastException, while null passes the cast
 * unchanged.
 */
package app.editor.dialogs;

import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;

import n.j.b_2;

public final class FeedbackErrorConsumer implements b_2 {
  public final FeedBackDialogFragment fragment;

  public FeedbackErrorConsumer(final FeedBackDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(final FeedBackDialogFragment fragment) {
    return new FeedbackErrorConsumer(fragment);
  }

  @Override
  public void a(final Object o) {
    fragment.T((Throwable) o);
  }
}
