package app.ads.rate.listener;

import android.view.View;

import com.willy.ratingbar.BaseRatingBar;

/**
 * What the rate dialog hands to its presenter: each rating change and the two buttons.
 */
public interface RateActions {

    void onRated(BaseRatingBar ratingBar, float rating, boolean fromUser, View submit);

    void onRateStore();

    void dismissWithoutRating();
}
