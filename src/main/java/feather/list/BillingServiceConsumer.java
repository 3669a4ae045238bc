/*
 * Adapts a PurchaseDialog and a stored Bundle into a raw RxJava Action1. When it receives a
 * billing service, it passes that service and the same Bundle to the dialog's
 * onBillingServiceReady.
 */
package feather.list;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import rx.functions.Action1;

public final class BillingServiceConsumer implements Action1 {
    public final  PurchaseDialog dialog;
    
    public final  Bundle bundle;
    
    public BillingServiceConsumer(  PurchaseDialog  dialog, Bundle  bundle) {
        this.dialog = dialog;
        this.bundle = bundle;
    }
    
    @Override
    public void call(  java.lang.Object  value) {
        this.dialog.onBillingServiceReady(
                  this.bundle, 
                  (AdobeImageBillingService)value);
    }
    
    public static Action1 create(  PurchaseDialog  dialog,   Bundle  bundle) {
        return new BillingServiceConsumer(dialog, bundle);
    }
}
