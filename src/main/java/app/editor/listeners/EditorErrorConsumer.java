/*
 * Sends each received object to z1 on the editor activity after casting it to Throwable. Other
 * types throw ClassCastException here, while null passes the cast and reaches z1.
 */
package app.editor.listeners;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import n.j.b_2;

public final class EditorErrorConsumer implements b_2 {
  public final AdobeImageEditorActivityAbstract activity;

  public EditorErrorConsumer(final AdobeImageEditorActivityAbstract activity) {
    this.activity = activity;
  }

  public static b_2 create(final AdobeImageEditorActivityAbstract activity) {
    return new EditorErrorConsumer(activity);
  }

  @Override
  public void a(final Object o) {
    activity.z1((Throwable) o);
  }
}
