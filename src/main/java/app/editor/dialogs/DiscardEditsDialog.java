package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.aviary.android.feather.sdk.R;

public class DiscardEditsDialog extends DialogFragment {
  public DiscardEditsDialog() {
  }

  public void discardEdits(DialogInterface dialog, int which) {
    // The host from getActivity() must be an AdobeImageEditorActivityAbstract, or the cast throws.
    AdobeImageEditorActivityAbstract activity = (AdobeImageEditorActivityAbstract) this.getActivity();
    activity.close(true);
  }

  public static void dismissDialog(final DialogInterface dialog, final int which) {
    dialog.dismiss();
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Discard routes to discardEdits with true passed to close. Cancel only dismisses and leaves
    // the activity untouched.
    return new AlertDialog.Builder(this.getActivity()).setMessage(R.string.feather_discard_edits).setPositiveButton(R.string.feather_discard, DiscardClickListener.create(this)).setNegativeButton(android.R.string.cancel, DismissClickListener.instance()).create();
  }
}
