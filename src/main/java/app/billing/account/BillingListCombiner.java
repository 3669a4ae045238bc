/*
 * Exposes the static BillingContentFactory.L as an RxJava three-argument function, casting its
 * arguments in order to List, Inventory and BillingResponse.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import java.util.List;

import app.billing.store.iab.Inventory;

public final class BillingListCombiner implements rx.functions.Func3 {
   /**
    * It holds no state, so one shared instance serves every caller.
    */
   public static final BillingListCombiner INSTANCE = new BillingListCombiner();

   public static rx.functions.Func3 getInstance() {
      return INSTANCE;
   }

   @Override
   public Object call(Object first, Object second, Object third) {
      return BillingContentFactory.L((List) first, (Inventory) second, (BillingResponse) third);
   }
}
