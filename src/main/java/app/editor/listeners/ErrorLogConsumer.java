/*
 * A single stateless consumer, shared through INSTANCE, that passes each error to the static
 * AdobeImageEditorActivityAbstract.logError; non-Throwable values throw ClassCastException.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import rx.functions.Action1;

public final class ErrorLogConsumer implements Action1 {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  public ErrorLogConsumer() {
  }

  public static Action1 instance() {
    return INSTANCE;
  }

  @Override
  public void call(final Object o) {
    AdobeImageEditorActivityAbstract.logError((Throwable) o);
  }
}
