/*
 * Wraps a PurchaseScreen as a raw RxJava Action1 that hands each emitted Intent to its
 * onLaunchIntent.
 */
package feather.list;

import android.content.Intent;

import rx.functions.Action1;

public final class IntentLaunchConsumer implements Action1 {
    public final  PurchaseScreen screen;
    
    public IntentLaunchConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    @Override
    public void call(  java.lang.Object  value) {
        this.screen.onLaunchIntent(
                  (Intent)value);
    }
    
    public static Action1 create(  PurchaseScreen  screen) {
        return new IntentLaunchConsumer(screen);
    }
}
