/*
 * Binds a factory and a g_2 state when it is created, then maps each incoming BillingResponse to
 * whatever factory.C returns for that state and response.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingInvokeC implements n.j.e_2 {
   public final BillingContentFactory factory;
   public final BillingContentFactory.g_2 state;

   public BillingInvokeC(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      this.factory = factory;
      this.state = state;
   }

   public static n.j.e_2 create(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      return new BillingInvokeC(factory, state);
   }

   @Override
   public Object a(Object value) {
      // Every call reuses the captured state, so each instance serves exactly one state object.
      return this.factory.C(this.state, (BillingResponse) value);
   }
}
