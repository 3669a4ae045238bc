package app.editor.listeners;

import rx.Subscriber;
import rx.functions.Action1;

public final class ErrorConsumer implements Action1 {
  public final Subscriber callback;

  public ErrorConsumer(final Subscriber callback) {
    this.callback = callback;
  }

  public static Action1 create(final Subscriber callback) {
    return new ErrorConsumer(callback);
  }

  @Override
  public void call(final Object o) {
    // Each value must be a Throwable, or the cast throws before onError runs.
    callback.onError((Throwable) o);
  }
}
