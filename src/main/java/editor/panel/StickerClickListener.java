/*
 * Binds one pack item to a view's click, so each item view needs its own instance that carries
 * that item.
 */
package editor.panel;

import android.view.View;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * Sends the item captured at creation and the clicked view to listener.onPackClick.
 */
public final class StickerClickListener implements View.OnClickListener {
  public final StickersPanelAbstract.OnPackItemListener listener;
  
  /**
   * Fixed at construction; reusing one listener across views would report the same item for every
   * click.
   */
  public final StickersPanelAbstract.PackItem item;
  
  public StickerClickListener(StickersPanelAbstract.OnPackItemListener listener, StickersPanelAbstract.PackItem item) {
    this.listener = listener;
    this.item = item;
  }
  
  /**
   * Returns the listener typed as View.OnClickListener for direct use with setOnClickListener.
   */
  public static View.OnClickListener create(StickersPanelAbstract.OnPackItemListener listener, StickersPanelAbstract.PackItem item) {
    return new StickerClickListener(listener, item);
  }
  
  @Override
  public void onClick(View view) {
    listener.onPackClick(item, view);
  }
}
