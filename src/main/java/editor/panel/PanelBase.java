package editor.panel;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;

import editor.host.EditorContext;

/**
 * Base for panels that show their picture in the editor's own image view, not through the GL
 * render instance, and take the touches on it while active.
 */
public abstract class PanelBase extends OptionViewPanel implements View.OnTouchListener {
  public ImageView imageView;

  public PanelBase(EditorContext editorContext, ToolEntry toolEntry) {
    super(editorContext, toolEntry);
  }

  @Override
  public void onActivate(AbstractPanel.PanelSaveState panelSaveState) {
    super.onActivate(panelSaveState);
    imageView = getEditorContext().getMainImage();
    imageView.setOnTouchListener(this);
  }

  @Override
  public void onDeactivate() {
    super.onDeactivate();
    imageView.setOnTouchListener(null);
  }

  /** Keeps the edited picture as the panel's result and shows it. */
  public void showResult(Bitmap edited) {
    result = edited;
    imageView.setImageBitmap(edited);
  }

  /**
   * Posted on the EventBus when a panel's picture surface shows again, so the editor redraws it.
   */
  public static class SurfaceRestoredEvent {
    public final AbstractPanel panel;

    public SurfaceRestoredEvent(AbstractPanel panel) {
      this.panel = panel;
    }
  }
}
