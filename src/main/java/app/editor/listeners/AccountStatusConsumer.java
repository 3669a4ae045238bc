/*
 * Delivers each received value, cast to AdobeAccountUserStatus, to A1 on the editor activity fixed
 * at construction. An object of another type makes the cast throw ClassCastException before A1
 * runs.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

import n.j.b_2;

public final class AccountStatusConsumer implements b_2 {
  public final AdobeImageEditorActivityAbstract activity;

  public AccountStatusConsumer(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static b_2 create(final AdobeImageEditorActivityAbstract activity) {
    return new AccountStatusConsumer(activity);
  }

  @Override
  public void a(final Object o) {
    activity.A1((AdobeAccountUserStatus) o);
  }
}
