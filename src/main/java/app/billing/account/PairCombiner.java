/*
 * Combines two values into an android.util.Pair, with the BillingSession first and the IabResult
 * second, through one shared stateless RxJava Func2.
 */
package app.billing.account;

import android.util.Pair;

import app.billing.store.iab.IabResult;

public final class PairCombiner implements rx.functions.Func2 {
   public static final PairCombiner INSTANCE = new PairCombiner();

   public static rx.functions.Func2 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object call(Object first, Object second) {
      return Pair.create((BillingSession) first, (IabResult) second);
   }
}
