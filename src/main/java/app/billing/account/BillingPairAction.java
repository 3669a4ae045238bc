/*
 * Adapts factory.P to RxJava's Action1: each value is cast to android.util.Pair and handed to P,
 * and nothing is returned.
 */
package app.billing.account;

import android.util.Pair;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingPairAction implements rx.functions.Action1 {
   public final BillingContentFactory factory;

   public BillingPairAction(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.functions.Action1 create(BillingContentFactory factory) {
      return new BillingPairAction(factory);
   }

   @Override
   public void call(Object value) {
      // The raw Pair cast does not check the types of the pair's elements.
      this.factory.P((Pair) value);
   }
}
