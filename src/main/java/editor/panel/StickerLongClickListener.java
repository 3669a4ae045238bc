/*
 * Long-click counterpart of StickerClickListener: it calls the listener's t with the bound item
 * and the pressed view.
 */
package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

public final class StickerLongClickListener implements View.OnLongClickListener {
  public final StickersPanelAbstract.e_2 listener;
  
  public final StickersPanelAbstract.d_2 item;
  
  public StickerLongClickListener(StickersPanelAbstract.e_2 listener, StickersPanelAbstract.d_2 item) {
    this.listener = listener;
    this.item = item;
  }
  
  public static View.OnLongClickListener create(StickersPanelAbstract.e_2 listener, StickersPanelAbstract.d_2 item) {
    return new StickerLongClickListener(listener, item);
  }
  
  @Override
  public boolean onLongClick(View view) {
    // The returned boolean tells Android whether the long press was consumed.
    return listener.t(item, view);
  }
}
