/*
 * Forwards each emitted value, cast to Pair, together with the subscriber captured at
 * construction, to service.c; a value that is not a Pair throws ClassCastException.
 */
package app.editor.listeners;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import rx.Subscriber;
import rx.functions.Action1;

public final class BillingSuccessListener implements Action1 {
  public final AdobeImageBillingService.a service;
  /**
   * Passed unchanged on every call.
   */
  public final Subscriber callback;

  public BillingSuccessListener(final AdobeImageBillingService.a service, final Subscriber callback) {
    this.service = service;
    this.callback = callback;
  }

  public static Action1 create(final AdobeImageBillingService.a service, final Subscriber callback) {
    return new BillingSuccessListener(service, callback);
  }

  @Override
  public void call(final Object o) {
    service.c(callback, (Pair) o);
  }
}
