package feather.list;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.aviary.android.feather.sdk.R;

/**
 * Where the store's answers to a purchase land on a screen: its response code, and the store
 * screens it asks to open.
 */
public class PurchaseScreen {
  public static final int REQUEST_PURCHASE = 5001;

  public final Activity activity;

  public PurchaseScreen(Activity activity) {
    this.activity = activity;
  }

  /** The store's response code; anything but 0 means nothing was bought. */
  public void onPurchaseResponse(Integer response) {
    if (response != 0) {
      Toast.makeText(activity, R.string.feather_purchase_failed, Toast.LENGTH_SHORT).show();
    }
  }

  /** A store screen whose answer comes back to this one. */
  public void onLaunchIntent(Intent intent) {
    activity.startActivityForResult(intent, REQUEST_PURCHASE);
  }

  public void onStartIntent(Intent intent) {
    activity.startActivity(intent);
  }
}
