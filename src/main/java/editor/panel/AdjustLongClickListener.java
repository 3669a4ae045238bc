package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.panels.AdjustPanel;

/**
 * Hands the long-pressed view to panel.onResetLongClick; its result decides whether the long click
 * is consumed.
 */
public final class AdjustLongClickListener implements View.OnLongClickListener {
  public final AdjustPanel panel;

  public AdjustLongClickListener(AdjustPanel panel) {
    this.panel = panel;
  }
  
  public static View.OnLongClickListener create(AdjustPanel panel) {
    return new AdjustLongClickListener(panel);
  }
  
  @Override
  public boolean onLongClick(View view) {
    return panel.onResetLongClick(view);
  }
}
