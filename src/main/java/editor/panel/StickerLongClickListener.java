package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * Sends the captured item and the pressed view to listener.onPackLongClick; its result is returned
 * as is, so true consumes the long click.
 */
public final class StickerLongClickListener implements View.OnLongClickListener {
  public final StickersPanelAbstract.OnPackItemListener listener;
  
  public final StickersPanelAbstract.PackItem item;
  
  public StickerLongClickListener(StickersPanelAbstract.OnPackItemListener listener, StickersPanelAbstract.PackItem item) {
    this.listener = listener;
    this.item = item;
  }
  
  public static View.OnLongClickListener create(StickersPanelAbstract.OnPackItemListener listener, StickersPanelAbstract.PackItem item) {
    return new StickerLongClickListener(listener, item);
  }
  
  @Override
  public boolean onLongClick(View view) {
    return listener.onPackLongClick(item, view);
  }
}
