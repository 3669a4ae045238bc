/*
 * Feeds each emitted value to LoginDialog.onServiceConnected as an AdobeImageBillingService; a
 * value of another type throws ClassCastException at the cast before the dialog sees it.
 */
package app.editor.dialogs;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import rx.functions.Action1;

public final class LoginProgressConsumer implements Action1 {
  public final LoginDialog loginFragment;

  public LoginProgressConsumer(final LoginDialog loginFragment) {
    this.loginFragment = loginFragment;
  }

  public static Action1 create(final LoginDialog loginFragment) {
    return new LoginProgressConsumer(loginFragment);
  }

  @Override
  public void call(final Object o) {
    loginFragment.onServiceConnected((AdobeImageBillingService) o);
  }
}
