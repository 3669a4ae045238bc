/*
 * Turns factory.N into an RxJava Func1 for purchase results: the six values captured at
 * construction stay fixed, and only the PurchaseResult changes from call to call.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingPurchaseAction implements rx.functions.Func1 {
   public final BillingContentFactory factory;
   public final String uuid;
   public final String identifier;
   public final int code;
   public final String packType;
   public final long packId;
   public final String from;

   /**
    * The arguments are stored without checks and are passed to N exactly as given.
    */
   public BillingPurchaseAction(BillingContentFactory factory, String uuid, String identifier, int code, String packType, long packId, String from) {
      this.factory = factory;
      this.uuid = uuid;
      this.identifier = identifier;
      this.code = code;
      this.packType = packType;
      this.packId = packId;
      this.from = from;
   }

   public static rx.functions.Func1 create(BillingContentFactory factory, String uuid, String identifier, int code, String packType, long packId, String from) {
      return new BillingPurchaseAction(factory, uuid, identifier, code, packType, packId, from);
   }

   @Override
   public Object call(Object value) {
      // Arguments reach N in constructor order, with the cast PurchaseResult last.
      return this.factory.N(this.uuid, this.identifier, this.code, this.packType, this.packId, this.from, (PurchaseResult) value);
   }
}
