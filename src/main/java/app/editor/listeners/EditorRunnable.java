package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Defers a static finishWithResult call with the captured activity. It runs on whichever thread
 * executes the runnable.
 */
public final class EditorRunnable implements Runnable {
  public final AdobeImageEditorActivityAbstract activity;

  public EditorRunnable(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static Runnable create(final AdobeImageEditorActivityAbstract activity) {
    return new EditorRunnable(activity);
  }

  @Override
  public void run() {
    AdobeImageEditorActivityAbstract.finishWithResult(activity);
  }
}
