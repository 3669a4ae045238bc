/*
 * Shows a titled error alert with a single OK button; clicking OK passes the result of F() to a.n.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import c.j.a.a;
import c.p.a.b_2;

import com.aviary.android.feather.sdk.R$string;

public class DownloadErrorDialog extends b_2 {
  public DownloadErrorDialog() {
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // setCancelable(false) stops the back key and outside touches from closing the alert, so the
    // OK button is the only way to leave it.
    return (new AlertDialog.Builder(this.F())).setTitle(R$string.feather_attention).setMessage(R$string.feather_error_download_image_message).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, final int which) {
        a.n(DownloadErrorDialog.this.F());
      }
    }).create();
  }
}
