package editor.panel;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * Defers panel.openPack with the index captured at creation; it differs from StickersIndexRunnable
 * only in the method called.
 */
public final class StickersRunnable implements Runnable {
  public final StickersPanelAbstract panel;
  
  public final int index;
  
  public StickersRunnable(StickersPanelAbstract panel, int index) {
    this.panel = panel;
    this.index = index;
  }
  
  public static Runnable create(StickersPanelAbstract panel, int index) {
    return new StickersRunnable(panel, index);
  }
  
  @Override
  public void run() {
    panel.openPack(index);
  }
}
