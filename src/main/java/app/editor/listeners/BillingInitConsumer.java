package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import rx.functions.Action1;

/**
 * Routes each emitted value to activity.onBillingResume. Values must be AdobeImageBillingService
 * instances, or the cast throws.
 */
public final class BillingInitConsumer implements Action1 {
  public final AdobeImageEditorActivity activity;

  public BillingInitConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivity activity) {
    return new BillingInitConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.onBillingResume((AdobeImageBillingService) o);
  }
}
