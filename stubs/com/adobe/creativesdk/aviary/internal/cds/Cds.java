/*
 * Stand-in for the Adobe Creative SDK's content store types (not served by any reachable registry):
 * the kinds of content packs.
 */
package com.adobe.creativesdk.aviary.internal.cds;

public class Cds {

    public enum PackType {
        FRAME("frame"), EFFECT("effect"), STICKER("sticker"), OVERLAY("overlay");

        private final String value;

        PackType(String value) {
            this.value = value;
        }

        /** The name the store uses for the kind. */
        public String d() {
            return value;
        }
    }
}
