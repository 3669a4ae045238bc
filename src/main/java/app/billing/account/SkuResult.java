package app.billing.account;

import java.util.ArrayList;
import java.util.List;

/**
 * The skus a query found, in the order the service sent them.
 */
public class SkuResult {
  public final List<String> skus = new ArrayList<>();

  public void addSku(String sku) {
    skus.add(sku);
  }

  public List<String> getSkus() {
    return skus;
  }
}
