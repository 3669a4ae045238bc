package editor.panel;

import android.content.Context;
import android.net.Uri;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

import rx.Observable;
import rx.Subscriber;

/**
 * Forwards the subscriber, cast to Subscriber, to panel.readSticker along with the context and uri
 * captured at creation; any other result type throws ClassCastException.
 */
public final class StickerLoadCallback implements Observable.OnSubscribe {
  public final StickersPanelAbstract panel;
  
  public final Context context;
  
  public final Uri uri;
  
  public StickerLoadCallback(StickersPanelAbstract panel, Context context, Uri uri) {
    this.panel = panel;
    this.context = context;
    this.uri = uri;
  }
  
  public static Observable.OnSubscribe create(StickersPanelAbstract panel, Context context, Uri uri) {
    return new StickerLoadCallback(panel, context, uri);
  }
  
  @Override
  public void call(Object result) {
    panel.readSticker(context, uri, (Subscriber)result);
  }
}
