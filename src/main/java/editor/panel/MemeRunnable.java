package editor.panel;

import com.adobe.creativesdk.aviary.panels.MemePanel;

/**
 * Defers panel.refreshImage so it can be posted as a Runnable.
 */
public final class MemeRunnable implements Runnable {
  public final MemePanel panel;
  
  public MemeRunnable(MemePanel panel) {
    this.panel = panel;
  }
  
  public static Runnable create(MemePanel panel) {
    return new MemeRunnable(panel);
  }
  
  @Override
  public void run() {
    panel.refreshImage();
  }
}
