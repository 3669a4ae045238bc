/*
 * An Rx function that, given a finished billing setup, starts a query for the listed skus of one
 * type. It hands the stored list, the type and the SetupResult to
 * BillingConnectionManager.queryListedSkusAsync.
 */
package app.billing.account;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * Once setup is done, queries the listed skus of a type.
 */
public final class SkusQueryFactory implements Func1<SetupResult, Observable<SkuResult>> {
  public final BillingConnectionManager manager;
  public final ArrayList<String> skus;
  public final String skuType;

  public SkusQueryFactory(BillingConnectionManager manager, ArrayList<String> skus, String skuType) {
    this.manager = manager;
    // Keeps the caller's list itself, not a copy, so changes made to it before call runs reach the
    // query.
    this.skus = skus;
    this.skuType = skuType;
  }

  public static Func1<SetupResult, Observable<SkuResult>> create(BillingConnectionManager manager, ArrayList<String> skus, String skuType) {
    return new SkusQueryFactory(manager, skus, skuType);
  }

  @Override
  public Observable<SkuResult> call(SetupResult setupResult) {
    return manager.queryListedSkusAsync(skus, skuType, setupResult);
  }
}
