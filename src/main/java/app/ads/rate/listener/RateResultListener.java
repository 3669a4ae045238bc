package app.ads.rate.listener;

/**
 * The outcome of one rating prompt; rating is -1 when the prompt was not shown and 0 on cancel.
 */
public interface RateResultListener {

    void onRateResult(boolean wentToStore, boolean cancelled, int rating);
}
