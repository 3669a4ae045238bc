/*
 * Pairs a captured AdobeImageBillingService$a with an f_2 callback. For each received value, it
 * calls c on that object with the callback and the value cast to Pair; a non-Pair value throws
 * ClassCastException.
 */
package app.editor.listeners;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService$a;

import n.f_2;
import n.j.b_2;

public final class BillingSuccessListener implements b_2 {
  public final AdobeImageBillingService$a service;
  public final f_2 callback;

  public BillingSuccessListener(final AdobeImageBillingService$a service, final f_2 callback) {
    this.service = service;
    this.callback = callback;
  }

  public static b_2 create(final AdobeImageBillingService$a service, final f_2 callback) {
    return new BillingSuccessListener(service, callback);
  }

  @Override
  public void a(final Object o) {
    service.c(callback, (Pair) o);
  }
}
