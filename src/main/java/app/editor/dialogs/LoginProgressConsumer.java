/*
 * Forwards each received object, cast to AdobeImageBillingService, to
 * LoginDialog.onServiceConnected. Any other type throws ClassCastException, and null reaches the
 * dialog as is.
 */
package app.editor.dialogs;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import n.j.b_2;

public final class LoginProgressConsumer implements b_2 {
  public final LoginDialog loginFragment;

  public LoginProgressConsumer(final LoginDialog loginFragment) {
    this.loginFragment = loginFragment;
  }

  public static b_2 create(final LoginDialog loginFragment) {
    return new LoginProgressConsumer(loginFragment);
  }

  @Override
  public void a(final Object o) {
    loginFragment.onServiceConnected((AdobeImageBillingService) o);
  }
}
