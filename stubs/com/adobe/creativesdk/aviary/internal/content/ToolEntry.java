/*
 * Stand-in for the Adobe Creative SDK's tool entry (not served by any reachable registry): a tool of
 * the editor and its label.
 */
package com.adobe.creativesdk.aviary.internal.content;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

public class ToolEntry {
    public final ToolsFactory.Tools name;
    public final int labelResourceId;

    public ToolEntry(ToolsFactory.Tools name, int labelResourceId) {
        this.name = name;
        this.labelResourceId = labelResourceId;
    }
}
