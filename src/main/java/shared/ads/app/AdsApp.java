/*
 * Keeps one process-wide ads app holding the interstitial and native banner ads and the scan URL;
 * init stores it and getInstance returns it, null before init.
 */
package shared.ads.app;

import com.bridetor.core.InterstitialAds;
import com.bridetor.core.NativeBannerAds;

import shared.ads.base.BaseAdsApp;

/**
 * The process-wide ads app of the after-screens; MyApplication installs it at start.
 */
public class AdsApp extends BaseAdsApp {

    private static AdsApp instance;

    public AdsApp(InterstitialAds interstitialAds, NativeBannerAds nativeBannerAds, String scanBaseUrl) {
        this.interstitialAds = interstitialAds;
        this.nativeBannerAds = nativeBannerAds;
        this.scanBaseUrl = scanBaseUrl;
    }

    /**
     * A later call replaces the stored instance.
     */
    public static void init(AdsApp app) {
        instance = app;
    }

    public static AdsApp getInstance() {
        return instance;
    }
}
