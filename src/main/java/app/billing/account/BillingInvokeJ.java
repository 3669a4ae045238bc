/*
 * Turns factory.J into an RxJava Func1: each g_2 passed to call goes to J and J's return value is
 * returned; other argument types throw ClassCastException.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingInvokeJ implements rx.functions.Func1 {
   public final BillingContentFactory factory;

   public BillingInvokeJ(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory) {
      return new BillingInvokeJ(factory);
   }

   @Override
   public Object call(Object value) {
      return this.factory.J((BillingContentFactory.g_2) value);
   }
}
