/*
 * Wraps a PurchaseDialog as a raw RxJava Action1 that routes each emitted Throwable to the
 * dialog's onError.
 */
package feather.list;

import rx.functions.Action1;

public final class ThrowableConsumer implements Action1 {
    public final  PurchaseDialog dialog;
    
    public ThrowableConsumer(  PurchaseDialog  dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void call(  java.lang.Object  value) {
        this.dialog.onError(
                  (Throwable)value);
    }
    
    public static Action1 create(  PurchaseDialog  dialog) {
        return new ThrowableConsumer(dialog);
    }
}
