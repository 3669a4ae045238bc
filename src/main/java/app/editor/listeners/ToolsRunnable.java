package app.editor.listeners;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

/**
 * Keeps the tools value and bundle from creation time and hands them to openTool when run()
 * executes. The bundle is held by reference, not copied.
 */
public final class ToolsRunnable implements Runnable {
  public final AdobeImageEditorActivityAbstract activity;
  public final ToolsFactory.Tools tools;
  public final Bundle bundle;

  public ToolsRunnable(final AdobeImageEditorActivityAbstract activity, final ToolsFactory.Tools tools, final Bundle bundle) {
    this.activity = activity;
    this.tools = tools;
    this.bundle = bundle;
  }

  public static Runnable create(final AdobeImageEditorActivityAbstract activity, final ToolsFactory.Tools tools, final Bundle bundle) {
    return new ToolsRunnable(activity, tools, bundle);
  }

  @Override
  public void run() {
    activity.openTool(tools, bundle);
  }
}
