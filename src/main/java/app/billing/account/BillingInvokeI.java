package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapter that passes its argument, cast to BillingContentFactory.g_2, to factory.I; any other
 * type throws ClassCastException.
 */
public final class BillingInvokeI implements rx.functions.Func1 {
   public final BillingContentFactory factory;

   public BillingInvokeI(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory) {
      return new BillingInvokeI(factory);
   }

   @Override
   public Object call(Object value) {
      return this.factory.I((BillingContentFactory.g_2) value);
   }
}
