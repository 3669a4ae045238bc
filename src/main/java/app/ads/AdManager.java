/*
 * Holds one process-wide AdManager that carries the BannerAds implementation. The nested Builder
 * collects an optional BannerAds and substitutes BannerAdsImp when none was set. It then passes
 * the result through install, which stores it in the static instance that getInstance returns from
 * then on.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import com.bridetor.core.BannerAds;
import com.bridetor.core.BannerAdsImp;

import java.lang.ref.WeakReference;

public class AdManager {
    /**
     * Replaced by every call to install or setInstance, and stays null until one of them has run.
     */
    public static AdManager instance = null;
    public BannerAds bannerAds;

    public AdManager(Application application, BannerAds bannerAds) {
        this.bannerAds = bannerAds;
    }

    public static class Builder {
        public final WeakReference<Context> contextRef;
        public BannerAds bannerAds;

        public Builder(Application context) {
            // Only a weak reference to the application context is kept, so the builder itself does
            // not hold that context strongly.
            contextRef = new WeakReference<>(context.getApplicationContext());
        }

        public Builder setBannerAds(BannerAds bannerAds) {
            this.bannerAds = bannerAds;
            return this;
        }

        public void build() {
            // Falls back to the default banner implementation
            if (bannerAds == null) {
                bannerAds = new BannerAdsImp();
            }

            Application context = (Application) contextRef.get().getApplicationContext();
            AdManager.install(new AdManager(context, bannerAds));
        }
    }

    public static AdManager install(AdManager manager) {
        setInstance(manager);
        return getInstance();
    }

    public static AdManager getInstance() {
        return instance;
    }

    public static AdManager setInstance(AdManager manager) {
        instance = manager;
        return getInstance();
    }
}
