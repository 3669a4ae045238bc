/*
 * Hands each received value to e2 on the stored AdobeImageEditorActivity after casting it to
 * AdobeImageBillingService. It differs from BillingInitConsumer and BillingSetupConsumer only in
 * the activity method it calls.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import n.j.b_2;

public final class BillingReadyConsumer implements b_2 {
  public final AdobeImageEditorActivity activity;

  public BillingReadyConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(final AdobeImageEditorActivity activity) {
    return new BillingReadyConsumer(activity);
  }

  @Override
  public void a(final Object o) {
    activity.e2((AdobeImageBillingService) o);
  }
}
