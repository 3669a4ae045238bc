/*
 * Delivers a failure from a one-argument callback to PurchaseDialog.onError, casting the value to
 * Throwable.
 */
package feather.list;

import n.j.b_2;

public final class ThrowableConsumer implements b_2 {
    public final  PurchaseDialog dialog;
    
    public ThrowableConsumer(  PurchaseDialog  dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void a(  java.lang.Object  value) {
        this.dialog.onError(
                  (Throwable)value);
    }
    
    /**
     * Each call returns a new consumer bound to the given dialog.
     */
    public static b_2 create(  PurchaseDialog  dialog) {
        return new ThrowableConsumer(dialog);
    }
}
