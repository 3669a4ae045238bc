/*
 * Stand-in for the Adobe Creative SDK image editor (not served by any reachable registry): the
 * tools the app asks the editor for.
 */
package com.adobe.creativesdk.aviary.internal.filters;

public class ToolsFactory {

    public enum Tools {
        BLEMISH, BLUR
    }
}
