/*
 * Stand-in for the Adobe Creative SDK's content tray rows (not served by any reachable registry):
 * one pack of the tray.
 */
package com.adobe.creativesdk.aviary.internal.cds;

public class TrayColumnsAbstract {

    public static class CursorWrapper {
        public final long id;
        public final String displayName;
        public final boolean internal;

        public CursorWrapper(long id, String displayName, boolean internal) {
            this.id = id;
            this.displayName = displayName;
            this.internal = internal;
        }
    }
}
