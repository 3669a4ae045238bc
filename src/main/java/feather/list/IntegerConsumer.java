package feather.list;

import rx.functions.Action1;

public final class IntegerConsumer implements Action1 {
    public final  PurchaseScreen screen;
    
    public IntegerConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    @Override
    public void call(  java.lang.Object  value) {
        // A value that is not an Integer throws ClassCastException.
        this.screen.onIntegerResult(
                  (Integer)value);
    }
    
    public static Action1 create(  PurchaseScreen  screen) {
        return new IntegerConsumer(screen);
    }
}
