/*
 * Forwards each received object, cast to Throwable, to d on the captured f_2 callback; other types
 * throw ClassCastException.
 */
package app.editor.listeners;

import n.f_2;
import n.j.b_2;

public final class ErrorConsumer implements b_2 {
  public final f_2 callback;

  public ErrorConsumer(final f_2 callback) {
    this.callback = callback;
  }

  public static b_2 create(final f_2 callback) {
    return new ErrorConsumer(callback);
  }

  @Override
  public void a(final Object o) {
    callback.d((Throwable) o);
  }
}
