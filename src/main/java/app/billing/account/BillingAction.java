/*
 * Adapts BillingContentFactory to the one-argument callback type n.b_2.a by forwarding each value
 * to the factory's B method.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingAction implements n.b_2.a {
   public final BillingContentFactory factory;

   public BillingAction(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static n.b_2.a create(BillingContentFactory factory) {
      return new BillingAction(factory);
   }

   @Override
   public void a(Object value) {
      // The cast throws ClassCastException when the value is not an n.f_2.
      this.factory.B((n.f_2) value);
   }
}
