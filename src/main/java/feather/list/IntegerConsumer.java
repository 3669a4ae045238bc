/*
 * Passes a value from a one-argument callback to PurchaseScreen.onIntegerResult after casting it
 * to Integer.
 */
package feather.list;

import n.j.b_2;

public final class IntegerConsumer implements b_2 {
    public final  PurchaseScreen screen;
    
    public IntegerConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    /**
     * A value that is not an Integer throws ClassCastException.
     */
    @Override
    public void a(  java.lang.Object  value) {
        this.screen.onIntegerResult(
                  (Integer)value);
    }
    
    public static b_2 create(  PurchaseScreen  screen) {
        return new IntegerConsumer(screen);
    }
}
