package internal.admanager.editor;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.prinerel.PrineRelNativeLoader;

import internal.admanager.ads.InterstitialAd;

/**
 * The photo editor's ads and rate prompt, set up once by the Application. A part left null is
 * not shown.
 */
public class PhotoEditorModule {
    private static final String APP_ID_KEY = "prinerel_app_id";
    private static PhotoEditorModule instance;

    public RateSettings rateSettings;
    public InterstitialAds interstitialAds;
    public BannerAds bannerAds;
    public NativeAds nativeAds;

    public static PhotoEditorModule getInstance() {
        return instance;
    }

    public static void init(PhotoEditorModule module) {
        instance = module;
    }

    /**
     * Its presence switches on the rate prompt after a save; RatePresenter decides when it shows.
     */
    public static class RateSettings {
    }

    /**
     * Each slot is named by its remote-config keys: the one that switches it on and its zone id.
     */
    public static class InterstitialAds {
        public final String enabledKey, zoneIdKey;

        public InterstitialAds(String enabledKey, String zoneIdKey) {
            this.enabledKey = enabledKey;
            this.zoneIdKey = zoneIdKey;
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        public class Builder {
            public final Activity activity;

            public Builder(Activity activity) {
                this.activity = activity;
            }

            public InterstitialAd build() {
                return new InterstitialAd(activity, new lib.kit.admost.InterstitialAd(enabledKey).setKeys(APP_ID_KEY, zoneIdKey));
            }
        }
    }

    /**
     * The save screen's banner, in the place of the ad kit's top banner.
     */
    public static class BannerAds {
        public final com.bridetor.core.BannerAds banners;

        public BannerAds(com.bridetor.core.BannerAds banners) {
            this.banners = banners;
        }

        public void loadBanner(Activity activity, LinearLayout container) {
            banners.loadTop(activity, container);
        }
    }

    public static class NativeAds {
        public final String enabledKey, zoneIdKey;

        public NativeAds(String enabledKey, String zoneIdKey) {
            this.enabledKey = enabledKey;
            this.zoneIdKey = zoneIdKey;
        }

        public void loadNative(Activity activity, LinearLayout container) {
            new PrineRelNativeLoader(activity, container, enabledKey).load(APP_ID_KEY, zoneIdKey);
        }
    }
}
