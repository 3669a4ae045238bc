package app.editor.listeners;

import android.graphics.Point;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

/**
 * Captures the activity, entry and point at creation for a later openPanel call. The Point is kept
 * by reference, so changes made to it before run() still show.
 */
public final class ToolRunnable implements Runnable {
  public final AdobeImageEditorActivityAbstract activity;
  public final ToolEntry entry;
  public final Point point;

  public ToolRunnable(final AdobeImageEditorActivityAbstract activity, final ToolEntry entry, final Point point) {
    this.activity = activity;
    this.entry = entry;
    this.point = point;
  }

  public static Runnable create(final AdobeImageEditorActivityAbstract activity, final ToolEntry entry, final Point point) {
    return new ToolRunnable(activity, entry, point);
  }

  @Override
  public void run() {
    activity.openPanel(entry, point);
  }
}
