/*
 * Routes a callback value, cast to Intent, to PurchaseScreen.onLaunchIntent.
 */
package feather.list;

import android.content.Intent;

import n.j.b_2;

public final class IntentLaunchConsumer implements b_2 {
    public final  PurchaseScreen screen;
    
    public IntentLaunchConsumer(  PurchaseScreen  screen) {
        this.screen = screen;
    }
    
    /**
     * The cast throws ClassCastException for anything that is not an Intent, and null reaches the
     * screen as null.
     */
    @Override
    public void a(  java.lang.Object  value) {
        this.screen.onLaunchIntent(
                  (Intent)value);
    }
    
    public static b_2 create(  PurchaseScreen  screen) {
        return new IntentLaunchConsumer(screen);
    }
}
