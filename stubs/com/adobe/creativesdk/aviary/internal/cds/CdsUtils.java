/*
 * Stand-in for the Adobe Creative SDK's content store helpers (not served by any reachable
 * registry): a pack's buy option with its shown price.
 */
package com.adobe.creativesdk.aviary.internal.cds;

public class CdsUtils {

    public static class PackOptionWithPrice {
        public final String option;
        public final String price;

        public PackOptionWithPrice(String option, String price) {
            this.option = option;
            this.price = price;
        }
    }
}
