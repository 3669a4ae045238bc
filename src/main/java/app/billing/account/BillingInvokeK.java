/*
 * Turns factory.K into an RxJava Func1 that maps each g_2 value using one Map fixed at
 * construction.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import java.util.Map;

public final class BillingInvokeK implements rx.functions.Func1 {
   public final BillingContentFactory factory;
   /**
    * The map is stored by reference, not copied, so every call sees later changes made to the
    * caller's map.
    */
   public final Map map;

   public BillingInvokeK(BillingContentFactory factory, Map map) {
      this.factory = factory;
      this.map = map;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory, Map map) {
      return new BillingInvokeK(factory, map);
   }

   @Override
   public Object call(Object value) {
      return this.factory.K(this.map, (BillingContentFactory.g_2) value);
   }
}
