package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

import rx.functions.Action1;

/**
 * Relays each emitted account user status to activity.onUserStatus. Emitting any other type fails
 * the cast with ClassCastException.
 */
public final class AccountStatusConsumer implements Action1 {
  public final AdobeImageEditorActivityAbstract activity;

  public AccountStatusConsumer(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static Action1 create(final AdobeImageEditorActivityAbstract activity) {
    return new AccountStatusConsumer(activity);
  }

  @Override
  public void call(final Object o) {
    activity.onUserStatus((AdobeAccountUserStatus) o);
  }
}
