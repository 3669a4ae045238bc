/*
 * Runs one pack purchase in a dialog. It opens with a connecting message, waits for the host
 * activity's billing service, starts the purchase, then closes on success or shows a failure
 * message. Both subscriptions stop at the fragment's DESTROY event, so no callback reaches a
 * destroyed dialog.
 */
package feather.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.aviary.android.feather.sdk.R;
import com.trello.rxlifecycle.android.FragmentEvent;

import app.billing.account.BillingHostActivity;
import rxlifecycle.android.LifecycleSupportFragment;

/**
 * Buys a pack: waits for the host's billing service, asks the store, and tells how it went. Back
 * closes it.
 */
public class PurchaseDialog extends LifecycleSupportFragment {

  /**
   * The identifier and pack id travel in the arguments, so they survive recreation of the
   * fragment.
   */
  public static PurchaseDialog newInstance(String identifier, long packId) {
    Bundle args = new Bundle();
    args.putString("identifier", identifier);
    args.putLong("packId", packId);
    PurchaseDialog dialog = new PurchaseDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).setMessage(R.string.feather_store_connecting)
        .setOnKeyListener(DialogKeyListener.create(this)).create();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The host activity is cast to BillingHostActivity, so any other host throws
    // ClassCastException here.
    super.onActivityCreated(savedInstanceState);
    ((BillingHostActivity) getActivity()).getBillingServiceObservable()
        .compose(this.<AdobeImageBillingService>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(BillingServiceConsumer.create(this, getArguments()), ThrowableConsumer.create(this));
  }

  public void onBillingServiceReady(Bundle args, AdobeImageBillingService service) {
    // The purchase starts only once the service is ready, and an error from either step ends in
    // onError.
    service.purchaseAsync(args.getString("identifier"), args.getLong("packId"))
        .compose(this.<BillingContentFactory.PurchaseMapResult>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(this::onPurchaseResult, ThrowableConsumer.create(this));
  }

  public void onPurchaseResult(BillingContentFactory.PurchaseMapResult result) {
    if (result.isPurchased()) {
      // dismissAllowingStateLoss lets the dialog close even when the result arrives after the
      // state was saved.
      dismissAllowingStateLoss();
    } else {
      ((AlertDialog) getDialog()).setMessage(getString(R.string.feather_purchase_failed));
    }
  }

  public void onError(Throwable error) {
    Log.w("PurchaseDialog", error);
    ((AlertDialog) getDialog()).setMessage(getString(R.string.feather_purchase_failed));
  }

  public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Only the release of Back closes the dialog and is consumed. The press and all other keys
    // return false and go on to the dialog's default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      dismissAllowingStateLoss();
      return true;
    }
    return false;
  }
}
