/*
 * Casts each received object to AdobeImageBillingService and passes it to c2 on the
 * AdobeImageEditorActivity given to create. A mismatched type throws ClassCastException before c2
 * runs.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import n.j.b_2;

public final class BillingSetupConsumer implements b_2 {
  public final AdobeImageEditorActivity activity;

  public BillingSetupConsumer(final AdobeImageEditorActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(final AdobeImageEditorActivity activity) {
    return new BillingSetupConsumer(activity);
  }

  @Override
  public void a(final Object o) {
    activity.c2((AdobeImageBillingService) o);
  }
}
