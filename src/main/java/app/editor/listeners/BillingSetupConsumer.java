/*
 * Bridges an Rx stream of billing services to the editor activity's setup step; create() returns
 * it as a raw Action1, and each instance stays bound to one activity for its lifetime.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import rx.functions.Action1;

/**
 * Hands each emitted value to activity.onBillingSetup. Values must be AdobeImageBillingService
 * instances, or ClassCastException follows.
 */
public final class BillingSetupConsumer implements Action1 {
  /**
   * Final, so the activity is held strongly until this consumer is released.
   */
  public final AdobeImageEditorActivity activity;

  public BillingSetupConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivity activity) {
    return new BillingSetupConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.onBillingSetup((AdobeImageBillingService) o);
  }
}
