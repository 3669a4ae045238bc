/*
 * Adapts an Rx error callback to LoginDialog.onServiceError; each emitted value is cast to
 * Throwable, so any other type throws ClassCastException.
 */
package app.editor.dialogs;

import rx.functions.Action1;

public final class LoginErrorConsumer implements Action1 {
  public final LoginDialog loginFragment;

  public LoginErrorConsumer(final LoginDialog loginFragment) {
    this.loginFragment = loginFragment;
  }

  public static Action1 create(final LoginDialog loginFragment) {
    return new LoginErrorConsumer(loginFragment);
  }

  @Override
  public void call(final Object o) {
    loginFragment.onServiceError((Throwable) o);
  }
}
