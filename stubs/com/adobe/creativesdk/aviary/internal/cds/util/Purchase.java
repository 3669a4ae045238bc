/*
 * Stand-in for the Adobe Creative SDK's store purchase record (not served by any reachable
 * registry); the stand-in store never makes one.
 */
package com.adobe.creativesdk.aviary.internal.cds.util;

public class Purchase {
    public final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        return "Purchase(" + sku + ")";
    }
}
