/*
 * Passes each received object, cast to AdobeImageBillingService, to d2 on the
 * AdobeImageEditorActivity captured at construction. A value of another type fails the cast with
 * ClassCastException, so d2 is not called.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import n.j.b_2;

public final class BillingInitConsumer implements b_2 {
  public final AdobeImageEditorActivity activity;

  public BillingInitConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(final AdobeImageEditorActivity activity) {
    return new BillingInitConsumer(activity);
  }

  @Override
  public void a(final Object o) {
    activity.d2((AdobeImageBillingService) o);
  }
}
