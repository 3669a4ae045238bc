package shared.ads.base;

import android.content.Context;
import android.os.Bundle;

import com.bridetor.core.InterstitialAds;
import com.bridetor.core.NativeBannerAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * What the after-screens take from the app: their ads, the scan setting and the event log.
 */
public abstract class BaseAdsApp {

    public InterstitialAds interstitialAds;
    public NativeBannerAds nativeBannerAds;
    /** The scan_base_url setting: when set, the scan request goes to its scheme, host and port. */
    public String scanBaseUrl;

    public void logEvent(Context context, int action) {
        Bundle params = new Bundle();
        params.putInt("action", action);
        FirebaseAnalytics.getInstance(context).logEvent("ad_action", params);
    }
}
