package legacy.ads;

import android.content.Context;

import ads.request.AdLoader;
import ads.request.AdRequest;

/**
 * Ads SDK facade.
 */
@Deprecated
public class AdManager {

    /**
     * Created on the first getInstance call and reused by later calls.
     */
    public static AdManager instance;

    @Deprecated
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Load ad for specified ad unit id.
     *
     * @param adId    the ad unit id.
     * @param context a {@link Context} instance.
     */
    @Deprecated
    public void loadAd(final String adId, Context context) {
        // Every call builds a new request from context and adId and passes it straight to
        // AdLoader. Nothing is cached here.
        final AdRequest request = new AdRequest.Builder(context, adId).build();

        AdLoader.load(request);
    }
}
