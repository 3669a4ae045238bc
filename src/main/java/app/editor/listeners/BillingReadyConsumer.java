package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import rx.functions.Action1;

/**
 * Passes each emitted value to activity.releaseBillingService. A value of any other type than
 * AdobeImageBillingService fails the cast.
 */
public final class BillingReadyConsumer implements Action1 {
  public final AdobeImageEditorActivity activity;

  public BillingReadyConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivity activity) {
    return new BillingReadyConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.releaseBillingService((AdobeImageBillingService) o);
  }
}
