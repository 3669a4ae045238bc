package lib.kit.events;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports an ad-flow event to analytics; the event name is the text of a string resource.
 */
public class AdEventReporter {

    public static void report(Context context, int messageRes) {
        FirebaseAnalytics.getInstance(context).logEvent(context.getString(messageRes), null);
    }
}
