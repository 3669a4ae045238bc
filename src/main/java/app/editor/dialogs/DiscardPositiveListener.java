/*
 * Forwards the positive-button click of DiscardEditsDialogFragment's alert to that fragment's
 * discardEdits, which runs the discard and then dismisses. The fragment reference is fixed at
 * construction, giving one listener per fragment.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DiscardPositiveListener implements DialogInterface.OnClickListener {
  public final DiscardEditsDialogFragment fragment;

  public DiscardPositiveListener(final DiscardEditsDialogFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(final DiscardEditsDialogFragment fragment) {
    return new DiscardPositiveListener(fragment);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    fragment.discardEdits(dialog, which);
  }
}
