/*
 * Adapts factory.M to RxJava's Action1, pairing each Long value with a uuid and identifier fixed
 * when the action was created.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingStringAction implements rx.functions.Action1 {
   public final BillingContentFactory factory;
   public final String uuid;
   public final String identifier;

   public BillingStringAction(BillingContentFactory factory, String uuid, String identifier) {
      this.factory = factory;
      this.uuid = uuid;
      this.identifier = identifier;
   }

   public static rx.functions.Action1 create(BillingContentFactory factory, String uuid, String identifier) {
      return new BillingStringAction(factory, uuid, identifier);
   }

   @Override
   public void call(Object value) {
      // Casting to Long keeps a null value as null for M; other types throw ClassCastException.
      this.factory.M(this.uuid, this.identifier, (Long) value);
   }
}
