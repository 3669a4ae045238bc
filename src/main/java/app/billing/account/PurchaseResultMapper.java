/*
 * Implements b_2 by casting its argument to SkuResult and handing it, together with the
 * SkusCallback captured at creation, to the service's f0.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;

import n.j.b_2;

public final class PurchaseResultMapper implements b_2 {

    public final SkusCallback callback;
    public final AdobeBillingContentService.a service;

    public PurchaseResultMapper(final AdobeBillingContentService.a service, final SkusCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    public static b_2 create(final AdobeBillingContentService.a service, final SkusCallback callback) {
        return new PurchaseResultMapper(service, callback);
    }

    @Override
    public void a(final Object o) {
        // An argument that is not a SkuResult makes this cast throw ClassCastException before f0
        // runs.
        this.service.f0(callback, (SkuResult) o);
    }
}
