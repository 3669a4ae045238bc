/*
 * Shared stateless cancel-button listener: one INSTANCE is reused, and each click closes the
 * dialog through DiscardEditsDialog.dismissDialog, whichever button fired.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public static final DismissClickListener INSTANCE = new DismissClickListener();

  public DismissClickListener() {
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    DiscardEditsDialog.dismissDialog(dialog, which);
  }
}
