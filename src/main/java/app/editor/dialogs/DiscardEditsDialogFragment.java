/*
 * Shows the same discard-edits confirmation as DiscardEditsDialog but wires its buttons to
 * DiscardPositiveListener and DismissNegativeListener. On the positive path it calls D1(true) on
 * the host activity and then dismisses the dialog itself.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import c.p.a.b_2;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.aviary.android.feather.sdk.R$string;

public class DiscardEditsDialogFragment extends b_2 {
  public DiscardEditsDialogFragment() {
  }

  public void discardEdits(DialogInterface dialog, int which) {
    // If F() returns anything other than an AdobeImageEditorActivityAbstract, this cast throws
    // ClassCastException and the dismiss below is never reached.
    AdobeImageEditorActivityAbstract activity = (AdobeImageEditorActivityAbstract) this.F();
    activity.D1(true);
    dialog.dismiss();
  }

  public static void dismissDialog(final DialogInterface dialog, final int i) {
    dialog.dismiss();
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    return new AlertDialog.Builder(this.F()).setMessage(R$string.feather_discard_edits).setPositiveButton(R$string.feather_discard, DiscardPositiveListener.create(this)).setNegativeButton(android.R.string.cancel, DismissNegativeListener.instance()).create();
  }
}
