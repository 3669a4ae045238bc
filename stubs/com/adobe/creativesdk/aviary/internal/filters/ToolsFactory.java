/*
 * Stand-in for the Adobe Creative SDK image editor (not served by any reachable registry): the
 * tools the app asks the editor for, and the panel of each.
 */
package com.adobe.creativesdk.aviary.internal.filters;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.BlemishPanel;
import com.adobe.creativesdk.aviary.panels.BlurPanel;
import com.aviary.android.feather.sdk.R;

import editor.host.EditorContext;

public class ToolsFactory {

    public enum Tools {
        BLEMISH, BLUR
    }

    public static ToolEntry getToolEntry(Tools tool) {
        return new ToolEntry(tool, tool == Tools.BLUR ? R.string.feather_blur : R.string.feather_blemish);
    }

    public static AbstractPanel createPanel(EditorContext context, ToolEntry entry) {
        return entry.name == Tools.BLUR ? new BlurPanel(context, entry) : new BlemishPanel(context, entry);
    }
}
