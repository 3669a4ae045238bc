/*
 * Shows an attention alert about a failed image download with a single OK button, whose click ends
 * the activity rather than just closing the dialog.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.aviary.android.feather.sdk.R;

public class DownloadErrorDialog extends DialogFragment {
  public DownloadErrorDialog() {
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Built as not cancelable. The OK button ends the host.
    return (new AlertDialog.Builder(this.getActivity())).setTitle(R.string.feather_attention).setMessage(R.string.feather_error_download_image_message).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, final int which) {
        // finishAffinity ends the host and every activity below it in the task that shares its
        // affinity, not only the host.
        ActivityCompat.finishAffinity(DownloadErrorDialog.this.getActivity());
      }
    }).create();
  }
}
