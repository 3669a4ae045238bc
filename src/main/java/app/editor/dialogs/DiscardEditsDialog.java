/*
 * Builds a two-button confirmation alert. The positive button reaches discardEdits through a
 * DiscardClickListener bound to this dialog. The negative button goes to the shared
 * DismissClickListener, which only closes the dialog.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import c.p.a.b_2;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.aviary.android.feather.sdk.R$string;

public class DiscardEditsDialog extends b_2 {
  public DiscardEditsDialog() {
  }

  public void discardEdits(DialogInterface dialog, int which) {
    // The result of F() must be an AdobeImageEditorActivityAbstract or this cast throws
    // ClassCastException; the dialog and button arguments are not used.
    AdobeImageEditorActivityAbstract activity = (AdobeImageEditorActivityAbstract) this.F();
    activity.D1(true);
  }

  public static void dismissDialog(final DialogInterface dialog, final int i) {
    dialog.dismiss();
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    return new AlertDialog.Builder(this.F()).setMessage(R$string.feather_discard_edits).setPositiveButton(R$string.feather_discard, DiscardClickListener.create(this)).setNegativeButton(android.R.string.cancel, DismissClickListener.instance()).create();
  }
}
