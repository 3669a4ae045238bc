/*
 * Passes a purchase response from an Rx stream to a PurchaseScreen as an Integer.
 */
package feather.list;

import rx.functions.Action1;

public final class PurchaseResponseConsumer implements Action1 {
    public final  PurchaseScreen screen;
    
    public PurchaseResponseConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    /**
     * A null value passes the cast but throws NullPointerException when onPurchaseResponse
     * compares it with 0.
     */
    @Override
    public void call(  java.lang.Object  value) {
        // A value that is not an Integer throws ClassCastException.
        this.screen.onPurchaseResponse(
                  (Integer)value);
    }
    
    public static Action1 create(  PurchaseScreen  screen) {
        return new PurchaseResponseConsumer(screen);
    }
}
