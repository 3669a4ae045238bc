package app.editor.listeners;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Forwards each cancellation, such as a back press or an outside touch, to
 * activity.onSaveErrorCancelled along with the cancelled dialog.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
  public final AdobeImageEditorActivityAbstract activity;

  public CancelListener(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnCancelListener create(final AdobeImageEditorActivityAbstract activity) {
    return new CancelListener(activity);
  }

  @Override
  public void onCancel(final DialogInterface dialog) {
    activity.onSaveErrorCancelled(dialog);
  }
}
