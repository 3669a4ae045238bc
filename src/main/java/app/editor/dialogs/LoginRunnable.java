package app.editor.dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle;

/**
 * Captures the login options, bundle and activity at creation and calls LoginDialog.show only
 * when run. Until then it holds a strong reference to the activity.
 */
public final class LoginRunnable implements Runnable {
  public final LoginOptionsBundle loginOptions;
  public final Bundle bundle;
  public final FragmentActivity activity;

  public LoginRunnable(final LoginOptionsBundle loginOptions, final Bundle bundle, final FragmentActivity activity) {
    this.loginOptions = loginOptions;
    this.bundle = bundle;
    this.activity = activity;
  }

  public static Runnable create(final LoginOptionsBundle loginOptions, final Bundle bundle, final FragmentActivity activity) {
    return new LoginRunnable(loginOptions, bundle, activity);
  }

  @Override
  public void run() {
    LoginDialog.show(loginOptions, bundle, activity);
  }
}
