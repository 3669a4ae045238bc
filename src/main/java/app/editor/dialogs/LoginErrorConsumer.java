/*
 * Routes each received object to LoginDialog.onServiceError after casting it to Throwable; any
 * other type fails with ClassCastException.
 */
package app.editor.dialogs;

import n.j.b_2;

public final class LoginErrorConsumer implements b_2 {
  public final LoginDialog loginFragment;

  public LoginErrorConsumer(final LoginDialog loginFragment) {
    this.loginFragment = loginFragment;
  }

  public static b_2 create(final LoginDialog loginFragment) {
    return new LoginErrorConsumer(loginFragment);
  }

  @Override
  public void a(final Object o) {
    loginFragment.onServiceError((Throwable) o);
  }
}
