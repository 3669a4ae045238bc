/*
 * Rx action that passes each emitted SkuResult, together with a fixed SkusCallback, to the service
 * object's f0.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;

import rx.functions.Action1;

public final class PurchaseResultMapper implements Action1 {

    public final SkusCallback callback;
    public final AdobeBillingContentService.a service;

    public PurchaseResultMapper(final AdobeBillingContentService.a service, final SkusCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    public static Action1 create(final AdobeBillingContentService.a service, final SkusCallback callback) {
        return new PurchaseResultMapper(service, callback);
    }

    @Override
    public void call(final Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a SkuResult.
        this.service.f0(callback, (SkuResult) o);
    }
}
