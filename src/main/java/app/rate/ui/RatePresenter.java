/*
 * Drives the rating flow. It builds a RateDialog with itself as listener and reads two remote
 * settings: whether rating is enabled and the minimum star count. Stored flags and per-tag
 * counters then decide whether the dialog is shown. Ratings at or above the minimum open the app
 * store and register lifecycle callbacks that report a positive result on the next activity
 * resume. Lower ratings show a thank-you toast and report back at once. Whenever the dialog is not
 * shown, the optional RateResultListener receives -1 as the rating.
 */
package app.rate.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bridetor.popuprate.R;
import com.bridetor.popuprate.model.RATE_DESIGN;
import com.willy.ratingbar.BaseRatingBar;

import lib.kit.config.RemoteConfig;
import app.ads.utils.ContextUtils;
import app.rate.RateManager;
import app.ads.rate.listener.RateActions;
import app.ads.rate.listener.RateResultListener;
import app.rate.storage.DialogStatusStore;

public class RatePresenter implements RateActions {

    public Context context;
    public RateDialog dialog;
    public float rating;
    public int minRating;
    public RateResultListener resultListener;
    public boolean rateEnabled;
    public Application application;
    public DialogStatusStore store;
    public boolean useDialogStatus;

    public RatePresenter(Context context, RateResultListener listener) {
        // A null design lets the dialog fall back to the design on the installed RateManager.
        init(context, null, listener);
    }

    /**
     * RateManager must already be installed, since getInstance() is used here without a check. The
     * store is the shared process-wide instance.
     */
    public final void init(Context context, RATE_DESIGN design, RateResultListener listener) {
        this.context = context;
        this.resultListener = listener;
        dialog = new RateDialog(context, design, this);
        rateEnabled = RemoteConfig.getBoolean("rate_enable");
        minRating = readMinRating();

        if (RateManager.getInstance().application != null)
            application = RateManager.getInstance().application;

        store = DialogStatusStore.getInstance(context);

    }

    public final boolean isRateAllowed() {
        boolean status = useDialogStatus ? store.isDialogEnabled() : store.isLogicEnabled();
        // When the remote switch is off, rating is never allowed. Otherwise the dialog flag or the
        // logic flag decides, depending on useDialogStatus.
        return rateEnabled ? status : false;
    }

    /* minimum rating that sends the user to the store, 4 unless remotely set to 1..5 */
    public final int readMinRating() {
        long min = RemoteConfig.getLong("min_rate_limit_to_go_store");
        // Examples: a remote value of 0 (unset) or 7 gives 4, and a value of 2 gives 2.
        return (int) ((min == 0 || min > 5) ? 4 : min);
    }

    @Override
    public void onRated(BaseRatingBar ratingBar, float rating, boolean fromUser, View submit) {
        if (resultListener == null)
            Log.d("RateDialog", "if you pass listener as null, you can't use some functions properly");
        this.rating = rating;
        Log.d("RateDialog", "onRated: " + rating);
        if (fromUser) {
            // Only changes the user makes affect the button. It is dimmed to half opacity while
            // the chosen rating is below minRating.
            if (this.rating >= minRating) submit.setAlpha(1f);
            else submit.setAlpha(.5f);
        }
    }

    @Override
    public void onRateStore() {
        handleRating();
    }

    @Override
    public void dismissWithoutRating() {
        if (resultListener != null) resultListener.onRateResult(false, true, 0);
        dialog.dismiss();
    }

    public final void handleRating() {
        // Example with minRating 4: a rating of 4.5 takes the store path. A rating of 3 writes the
        // current flag as true, reports the stars and shows the thanks toast.
        if (rating >= minRating) {
            if (isRateAllowed()) {
                ContextUtils.openStore(context, context.getPackageName());
                // The callbacks are registered after the store is opened, so the next activity
                // resume reports the result and unregisters them.
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } else {
                if (resultListener != null)
                    resultListener.onRateResult(false, false, (int) rating);
            }
        } else {
            saveStatus(true);
            if (resultListener != null)
                resultListener.onRateResult(false, false, (int) rating);
            showThanks();
        }
        // The dialog closes on every path through this method.
        dialog.dismiss();
    }

    public final void saveStatus(boolean status) {
        if (useDialogStatus) store.setDialogEnabled(status);
        else store.setLogicEnabled(status);
    }

    /* reports the result once the user comes back from the store */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // After a store visit, the flag is written with the value of useDialogStatus.
                    // With dialog status in use, the dialog flag stays true; otherwise the logic
                    // flag becomes false, which blocks later showings that check it.
                    if (rating >= minRating) {
                        if (resultListener != null) {
                            if (isRateAllowed()) {
                                resultListener.onRateResult(true, false, (int) rating);
                                saveStatus(useDialogStatus);
                            } else
                                resultListener.onRateResult(false, false, (int) rating);
                        } else
                            Log.d("RateDialog", "onActivityResumed: if you pass listener as null, you can't use some functions properly");
                        // The callbacks are removed only when the rating met the minimum. A lower
                        // rating never registers them in the first place.
                        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            };


    public void showIfAllowed(boolean showByDialogStatus) {
        useDialogStatus = showByDialogStatus;
        // With showByDialogStatus set, the stored flags are bypassed and only the remote switch
        // matters. Otherwise isRateAllowed also checks the logic flag.
        if (showByDialogStatus && rateEnabled) {
            dialog.show();
        } else {
            if (isRateAllowed()) dialog.show();
            else {
                dialog.dismiss();
                if (resultListener != null) resultListener.onRateResult(false, false, -1);
            }
        }

    }


    /* this method determines  logic for showing only for tag and infinity showing
     * @param    tag tag to distinct separated scope of different entry similar things
     * @param    xTime you can set showing list cycle,each [xTime] time will be shown the rate dialog.
     * */
    public void showByTag(String tag, int xTime) {
        final String adm_dialog_status_space = "ADM_DIALOG_SHOW_BY_TAG";
        final String tagName = adm_dialog_status_space + tag;
        // The counter is read before it is incremented. With xTime 3, calls 3, 6 and 9 show the
        // dialog, when the stored counts are 2, 5 and 8. xTime must not be 0, or the modulo throws
        // ArithmeticException.
        if ((store.getCount(tagName) + 1) % xTime == 0) showIfAllowed(false);
        else {
            if (resultListener != null) resultListener.onRateResult(false, false, -1);
        }
        // The count grows on every call, whether or not the dialog was shown.
        store.increment(tagName);
    }


    /* this method determines  logic for showing only for tag and just specific count  */
    public void showByTagCounted(String tag, int showTime, int showXTime) {
        final String adm_dialog_status_space = "ADM_DIALOG_SHOW_BY_TAG_root_";
        final String tagName = adm_dialog_status_space + tag;
        // Example with showTime 3: calls 1 and 2 report -1, and call 3 shows the dialog. From call
        // 4 on, the stored value stays at 4 and each call is passed to showByTag with showXTime.
        // That method counts under its own, separate key.
        int value = store.getCountOrOne(tagName);
        store.incrementUpTo(tagName, showTime);
        if (value == showTime) showIfAllowed(false);
        else if (value > showTime) showByTag(tag, showXTime);
        else if (resultListener != null) resultListener.onRateResult(false, false, -1);
    }

    public final void showThanks() {
        // Shown after a rating below minRating, using the context passed to init.
        Toast.makeText(context, context.getResources().getString(R.string.adm_popup_rate_thanks),
                Toast.LENGTH_SHORT).show();
    }
}
