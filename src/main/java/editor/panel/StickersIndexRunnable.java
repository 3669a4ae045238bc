package editor.panel;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * Defers panel.scrollToRow with the index captured at creation; it differs from StickersRunnable
 * only in the method called.
 */
public final class StickersIndexRunnable implements Runnable {
  public final StickersPanelAbstract panel;
  
  public final int index;
  
  public StickersIndexRunnable(StickersPanelAbstract panel, int index) {
    this.panel = panel;
    this.index = index;
  }
  
  public static Runnable create(StickersPanelAbstract panel, int index) {
    return new StickersIndexRunnable(panel, index);
  }
  
  @Override
  public void run() {
    panel.scrollToRow(index);
  }
}
