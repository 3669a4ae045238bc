package editor.panel;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * Forwards the dialog and the pressed button id unchanged to panel.onRemoveDialogClick, which
 * decides what each button does.
 */
public final class StickersDialogClickListener implements DialogInterface.OnClickListener {
  public final StickersPanelAbstract panel;
  
  public StickersDialogClickListener(StickersPanelAbstract panel) {
    this.panel = panel;
  }
  
  public static DialogInterface.OnClickListener create(StickersPanelAbstract panel) {
    return new StickersDialogClickListener(panel);
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int buttonId) {
    panel.onRemoveDialogClick(dialogInterface, buttonId);
  }
}
