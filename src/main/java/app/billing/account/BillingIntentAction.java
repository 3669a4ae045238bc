/*
 * Adapts the static BillingContentFactory.d to RxJava's Action1 interface, so each value becomes
 * an Intent that is passed to d along with the factory this action captured.
 */
package app.billing.account;

import android.content.Intent;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingIntentAction implements rx.functions.Action1 {
   public final BillingContentFactory factory;

   public BillingIntentAction(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.functions.Action1 create(BillingContentFactory factory) {
      return new BillingIntentAction(factory);
   }

   @Override
   public void call(Object value) {
      // A non-Intent argument throws ClassCastException, while a null one passes the cast and is
      // forwarded.
      BillingContentFactory.d(this.factory, (Intent) value);
   }
}
