/*
 * Adapts factory.A to RxJava's Action1: each AdobeAccountUserStatus value passed to call is handed
 * to A, and nothing is returned.
 */
package app.billing.account;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class BillingUserStatusAction implements rx.functions.Action1 {
   public final BillingContentFactory factory;

   public BillingUserStatusAction(BillingContentFactory factory) {
      this.factory = factory;
   }

   public static rx.functions.Action1 create(BillingContentFactory factory) {
      return new BillingUserStatusAction(factory);
   }

   @Override
   public void call(Object value) {
      // A value of any other type throws ClassCastException before A runs.
      this.factory.A((AdobeAccountUserStatus) value);
   }
}
