/*
 * Wraps factory.D as an RxJava Func1 that maps each Inventory to D's result, always passing the
 * same g_2 captured when the instance was built.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import app.billing.store.iab.Inventory;

public final class BillingInvokeD implements rx.functions.Func1 {
   public final BillingContentFactory factory;
   public final BillingContentFactory.g_2 state;

   public BillingInvokeD(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      this.factory = factory;
      this.state = state;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory, BillingContentFactory.g_2 state) {
      return new BillingInvokeD(factory, state);
   }

   @Override
   public Object call(Object value) {
      // The cast throws ClassCastException for any other type, and a null value is passed through
      // to D.
      return this.factory.D(this.state, (Inventory) value);
   }
}
