/*
 * Stateless shared consumer: instance() returns the single INSTANCE, and each received value is
 * cast to Throwable and passed to the static t1.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import n.j.b_2;

public final class ErrorLogConsumer implements b_2 {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  public ErrorLogConsumer() {
  }

  public static b_2 instance() {
    return INSTANCE;
  }

  @Override
  public void a(final Object o) {
    AdobeImageEditorActivityAbstract.t1((Throwable) o);
  }
}
