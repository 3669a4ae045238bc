/*
 * Maps each emitted value, cast to Pair, through the service's _lambda$isAuthenticatedAsync$1 and
 * returns its result downstream; a non-Pair value throws ClassCastException.
 */
package app.editor.listeners;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import rx.functions.Func1;

/**
 * Lets the service's authentication step be passed wherever a Func1 is expected.
 */
public final class AuthenticatedMapper implements Func1 {
  /**
   * The service whose method maps each value, fixed at construction.
   */
  public final AdobeImageBillingService service;

  public AuthenticatedMapper(final AdobeImageBillingService service) {
    this.service = service;
  }

  public static Func1 create(final AdobeImageBillingService service) {
    return new AuthenticatedMapper(service);
  }

  @Override
  public Object call(final Object o) {
    return service._lambda$isAuthenticatedAsync$1((Pair) o);
  }
}
