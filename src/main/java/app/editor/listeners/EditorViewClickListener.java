package app.editor.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

/**
 * Forwards every click, with the clicked view, to activity.onBarClick. It keeps a strong reference
 * to the activity.
 */
public final class EditorViewClickListener implements View.OnClickListener {
  public final AdobeImageEditorActivity activity;

  public EditorViewClickListener(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(final AdobeImageEditorActivity activity) {
    return new EditorViewClickListener(activity);
  }

  @Override
  public void onClick(final View view) {
    activity.onBarClick(view);
  }
}
