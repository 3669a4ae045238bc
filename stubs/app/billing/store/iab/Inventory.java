/*
 * Stand-in for the in-app billing helper's inventory (the store service can't be had here): the
 * stand-in store owns nothing.
 */
package app.billing.store.iab;

public class Inventory {

    public boolean hasPurchase(String sku) {
        return false;
    }
}
