/*
 * Keeps one shared ad configuration in a static field that any code can read through getInstance.
 * The nested Builder collects banner and interstitial ad objects and a test flag. Its build() puts
 * BannerAdsImp or InterstitialAdsImp in place of any that are still null, then hands the new
 * AdConfig to init, which only calls setInstance. Until build or init runs, getInstance returns
 * null, and each later call replaces the earlier instance.
 */
package app.crop;

import android.app.Application;

import com.bridetor.core.BannerAds;
import com.bridetor.core.BannerAdsImp;
import com.bridetor.core.InterstitialAds;
import com.bridetor.core.InterstitialAdsImp;

public class AdConfig
 {
    public static AdConfig instance;
    public BannerAds bannerAds;
    public InterstitialAds interstitialAds;
    public boolean test;
    public int interval;

    public AdConfig(BannerAds bannerAds, InterstitialAds interstitialAds, boolean test, int interval)
     {
        this.bannerAds = bannerAds;
        this.interstitialAds = interstitialAds;
        this.test = test;
        this.interval = interval;
    }

    public static void setInstance(AdConfig adConfig)
     {
        instance = adConfig;
    }

    public static void init(AdConfig adConfig)
     {
        setInstance(adConfig);
    }

    public static AdConfig getInstance()
     {
        return instance;
    }

    public static class Builder {
        public boolean test = false;
        public BannerAds bannerAds;
        public InterstitialAds interstitialAds;
        /**
         * The Builder has no setter for this, so a configuration made through it always carries an
         * interval of 1.
         */
        public int interval = 1;

        /**
         * The Application argument is neither stored nor used.
         */
        public Builder(Application context) {
        }

        public Builder setTest(boolean test)
         {
            this.test = test;
            return this;
        }

        /**
         * Interstitial comes first and banner second; null for either lets build() supply its
         * default implementation.
         */
        public Builder setAds(InterstitialAds interstitialAds, BannerAds bannerAds)
         {
            this.bannerAds = bannerAds;
            this.interstitialAds = interstitialAds;
            return this;
        }

        public void build()
         {
            if (bannerAds == null) {
                bannerAds = new BannerAdsImp();
            }
            if (interstitialAds == null) {
                interstitialAds = new InterstitialAdsImp();
            }
            init(new AdConfig(bannerAds, interstitialAds, test, interval));
        }
    }

}
