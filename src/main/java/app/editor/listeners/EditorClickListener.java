package app.editor.listeners;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Passes both the dialog and the which code to onSaveErrorConfirmed. Depending on how the dialog
 * was built, which is a button constant or an item index.
 */
public final class EditorClickListener implements DialogInterface.OnClickListener {
  public final AdobeImageEditorActivityAbstract activity;

  public EditorClickListener(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(final AdobeImageEditorActivityAbstract activity) {
    return new EditorClickListener(activity);
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int which) {
    activity.onSaveErrorConfirmed(dialogInterface, which);
  }
}
