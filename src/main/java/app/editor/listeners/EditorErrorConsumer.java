package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import rx.functions.Action1;

/**
 * Sends each error to activity.onImageLoadError. A value that is not a Throwable throws
 * ClassCastException here.
 */
public final class EditorErrorConsumer implements Action1 {
  public final AdobeImageEditorActivityAbstract activity;

  public EditorErrorConsumer(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivityAbstract activity) {
    return new EditorErrorConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.onImageLoadError((Throwable) o);
  }
}
