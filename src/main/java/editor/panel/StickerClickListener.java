/*
 * Click listener that pairs a sticker listener with one item and, on each click, calls the
 * listener's u with that item and the clicked view.
 */
package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

public final class StickerClickListener implements View.OnClickListener {
  public final StickersPanelAbstract.e_2 listener;
  
  public final StickersPanelAbstract.d_2 item;
  
  public StickerClickListener(StickersPanelAbstract.e_2 listener, StickersPanelAbstract.d_2 item) {
    this.listener = listener;
    this.item = item;
  }
  
  public static View.OnClickListener create(StickersPanelAbstract.e_2 listener, StickersPanelAbstract.d_2 item) {
    return new StickerClickListener(listener, item);
  }
  
  @Override
  public void onClick(View view) {
    listener.u(item, view);
  }
}
