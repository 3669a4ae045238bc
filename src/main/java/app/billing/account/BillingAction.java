package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Forwards its argument, cast to a Subscriber, to factory.B; other types throw ClassCastException.
 */
public final class BillingAction implements rx.Observable.OnSubscribe {
   public final BillingContentFactory factory;

   public BillingAction(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.Observable.OnSubscribe create(BillingContentFactory factory) {
      return new BillingAction(factory);
   }

   @Override
   public void call(Object value) {
      this.factory.B((rx.Subscriber) value);
   }
}
