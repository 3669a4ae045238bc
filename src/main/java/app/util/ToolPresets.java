/*
 * Holds two single-entry tool arrays, one with the blemish tool and one with the blur tool.
 */
package app.util;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

public class ToolPresets
{
    public static ToolsFactory.Tools blemishTools[] = new ToolsFactory.Tools[]
    {
        ToolsFactory.Tools.BLEMISH,
    };

    public static ToolsFactory.Tools blurTools[] = new ToolsFactory.Tools[]
    {
        ToolsFactory.Tools.BLUR,
    };
}
