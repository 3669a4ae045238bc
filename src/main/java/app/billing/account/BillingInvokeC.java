/*
 * Wraps factory.C as an RxJava Func1: each value is cast to BillingResponse and passed with the
 * g_2 captured at construction, and C's result becomes the function's output.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingInvokeC implements rx.functions.Func1 {
   public final BillingContentFactory factory;
   public final BillingContentFactory.g_2 state;

   public BillingInvokeC(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      this.factory = factory;
      this.state = state;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      return new BillingInvokeC(factory, state);
   }

   @Override
   public Object call(Object value) {
      // Input that is not a BillingResponse throws ClassCastException.
      return this.factory.C(this.state, (BillingResponse) value);
   }
}
