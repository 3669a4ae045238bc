package editor.panel;

import com.adobe.creativesdk.aviary.panels.FocusPanel;

/**
 * Defers panel.setOverlayVisible with the visibility captured at creation, so it can be posted as a
 * Runnable.
 */
public final class FocusPanelRunnable implements Runnable {
  public final FocusPanel panel;
  public final boolean visible;

  public FocusPanelRunnable(FocusPanel panel, boolean visible) {
    this.panel = panel;
    this.visible = visible;
  }
  
  public static Runnable create(FocusPanel panel, boolean visible) {
    return new FocusPanelRunnable(panel, visible);
  }
  
  @Override
  public void run() {
    panel.setOverlayVisible(visible);
  }
}
