/*
 * Stand-in for the Adobe Creative SDK's store pack page (not served by any reachable registry): a
 * pack's title, its buy button with the price, and an error line; Buy goes through the store
 * stand-in, which never sells, and the app's Pack* handlers bring back its answer.
 */
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.aviary.android.feather.sdk.R;

import java.text.NumberFormat;

import app.aviary.listeners.PackPurchaseHandler;
import app.aviary.listeners.PackPurchaseResultHandler;

public class PackDetailLayout extends LinearLayout {
    public final TextView title;
    public final TextView error;
    public final IAPBuyButton buyButton;
    private long purchaseStarted;

    public PackDetailLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        error = new TextView(context);
        buyButton = new IAPBuyButton(context);
        addView(title);
        addView(buyButton);
        addView(error);
    }

    /** Buys the pack with the option shown on the button. */
    public void buy(AdobeImageBillingService billing, String identifier, long packId, CdsUtils.PackOptionWithPrice option) {
        long started = SystemClock.uptimeMillis();
        purchaseStarted = started;
        buyButton.setEnabled(false);
        billing.purchaseAsync(identifier, packId).subscribe(PackPurchaseResultHandler.create(this, started),
                PackPurchaseHandler.create(this, started, buyButton, option));
    }

    /** The page fades in over the screen. */
    public void animateDim(Activity activity, ValueAnimator animation) {
        activity.getWindow().setDimAmount((Float) animation.getAnimatedValue());
    }

    public static void animateBackgroundAlpha(ColorDrawable background, ValueAnimator animation) {
        background.setAlpha((Integer) animation.getAnimatedValue());
    }

    /** The pack could not be loaded. */
    public void onPackLoadError(Throwable failure) {
        error.setText(failure.getMessage());
        buyButton.setEnabled(false);
    }

    /** Something else failed. */
    public void onFailure(Throwable failure) {
        error.setText(failure.getMessage());
    }

    public void openLink(String url, View view) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shows the page again, as it is now. */
    public void refresh() {
        error.setText(null);
        requestLayout();
    }

    /** The pack's title and price, loaded. */
    public void onPackLoaded(Pair result) {
        title.setText((CharSequence) result.first);
        buyButton.setText((CharSequence) result.second);
    }

    /** A new price, in cents, for the button. */
    public void showPrice(IAPBuyButton button, long packId, Long cents) {
        button.setText(NumberFormat.getCurrencyInstance().format(cents / 100.0));
    }

    /** The purchase failed with an error. */
    public void onPurchaseError(long started, IAPBuyButton button, CdsUtils.PackOptionWithPrice option, Throwable failure) {
        if (started == purchaseStarted) {
            button.setText(option.price);
            button.setEnabled(true);
            error.setText(failure.getMessage());
        }
    }

    /** The store answered the purchase. */
    public void onPurchaseResult(long started, BillingContentFactory.PurchaseMapResult result) {
        if (started != purchaseStarted) {
            return;
        }
        buyButton.setEnabled(!result.isPurchased());
        error.setText(result.isPurchased() ? null : getContext().getString(R.string.feather_purchase_failed));
    }
}
