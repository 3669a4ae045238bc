/*
 * Adapts a dialog button press to DiscardEditsDialog.discardEdits, so pressing it closes the
 * fragment's host activity with true passed to close.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DiscardClickListener implements DialogInterface.OnClickListener {
  public final DiscardEditsDialog dialog;

  public DiscardClickListener(final DiscardEditsDialog dialog) {
    this.dialog = dialog;
  }

  public static DialogInterface.OnClickListener create(final DiscardEditsDialog dialog) {
    return new DiscardClickListener(dialog);
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    // The parameter shadows the field, so this.dialog is the fragment.
    this.dialog.discardEdits(dialog, which);
  }
}
