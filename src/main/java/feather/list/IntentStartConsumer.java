/*
 * Wraps a PurchaseScreen as a raw RxJava Action1 that hands each emitted Intent to its
 * onStartIntent.
 */
package feather.list;

import android.content.Intent;

import rx.functions.Action1;

public final class IntentStartConsumer implements Action1 {
    public final  PurchaseScreen screen;
    
    public IntentStartConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    @Override
    public void call(  java.lang.Object  value) {
        this.screen.onStartIntent(
                  (Intent)value);
    }
    
    public static Action1 create(  PurchaseScreen  screen) {
        return new IntentStartConsumer(screen);
    }
}
