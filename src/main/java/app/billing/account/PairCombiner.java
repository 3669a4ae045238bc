/*
 * Pairs a BillingSession with an IabResult into an android.util.Pair, keeping the session first
 * and the result second.
 */
package app.billing.account;

import android.util.Pair;

import app.billing.store.iab.IabResult;

public final class PairCombiner implements n.j.f_2 {
   public static final PairCombiner INSTANCE = new PairCombiner();

   public static n.j.f_2 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object a(Object first, Object second) {
      return Pair.create((BillingSession) first, (IabResult) second);
   }
}
