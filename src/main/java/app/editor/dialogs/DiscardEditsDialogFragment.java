/*
 * Confirms discarding edits: onCreateDialog builds an alert whose Discard button gets a listener
 * made from this fragment, and discardEdits closes the host activity with true before dismissing
 * the dialog.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.aviary.android.feather.sdk.R;

public class DiscardEditsDialogFragment extends DialogFragment {
  public DiscardEditsDialogFragment() {
  }

  public void discardEdits(DialogInterface dialog, int which) {
    // If the fragment is detached, getActivity returns null and the close call throws
    // NullPointerException.
    AdobeImageEditorActivityAbstract activity = (AdobeImageEditorActivityAbstract) this.getActivity();
    activity.close(true);
    // Runs only after close(true) returns. If close throws, the dialog is not dismissed here.
    dialog.dismiss();
  }

  /**
   * Static so a shared listener can dismiss without holding a fragment; which is ignored.
   */
  public static void dismissDialog(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    return new AlertDialog.Builder(this.getActivity()).setMessage(R.string.feather_discard_edits).setPositiveButton(R.string.feather_discard, DiscardPositiveListener.create(this)).setNegativeButton(android.R.string.cancel, DismissNegativeListener.instance()).create();
  }
}
