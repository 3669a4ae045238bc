package app.billing.util;

import android.os.Looper;

/**
 * Guards for the billing calls that must run on one thread.
 */
public class ThreadUtil {

  public static void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread, not " + Thread.currentThread().getName());
    }
  }
}
