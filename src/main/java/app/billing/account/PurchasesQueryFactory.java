/*
 * An Rx function that turns a finished billing setup into a query for one sku type's default skus.
 * It passes the SetupResult and the stored type to BillingConnectionManager.queryDefaultSkusAsync.
 */
package app.billing.account;

import rx.Observable;
import rx.functions.Func1;

/**
 * Once setup is done, queries the default skus of a type.
 */
public final class PurchasesQueryFactory implements Func1<SetupResult, Observable<SkuResult>> {
  public final BillingConnectionManager manager;
  public final String skuType;

  public PurchasesQueryFactory(BillingConnectionManager manager, String skuType) {
    this.manager = manager;
    this.skuType = skuType;
  }

  public static Func1<SetupResult, Observable<SkuResult>> create(BillingConnectionManager manager, String skuType) {
    return new PurchasesQueryFactory(manager, skuType);
  }

  @Override
  public Observable<SkuResult> call(SetupResult setupResult) {
    // Does no work itself; the returned Observable comes straight from the manager.
    return manager.queryDefaultSkusAsync(skuType, setupResult);
  }
}
