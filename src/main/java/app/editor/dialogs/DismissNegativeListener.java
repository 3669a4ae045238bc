/*
 * Stateless negative-button handler for DiscardEditsDialogFragment. Because it holds no fields,
 * instance() returns the one INSTANCE, and each click dismisses the dialog through the fragment's
 * static dismissDialog.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DismissNegativeListener implements DialogInterface.OnClickListener {
  public static final DismissNegativeListener INSTANCE = new DismissNegativeListener();

  public DismissNegativeListener() {
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    DiscardEditsDialogFragment.dismissDialog(dialog, which);
  }
}
