package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import rx.functions.Action1;

/**
 * Passes each emitted billing service to activity.requestUserStatus. Any other type fails the cast
 * with ClassCastException.
 */
public final class EditorStateConsumer implements Action1 {
  public final AdobeImageEditorActivityAbstract activity;

  public EditorStateConsumer(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivityAbstract activity) {
    return new EditorStateConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.requestUserStatus((AdobeImageBillingService) o);
  }
}
