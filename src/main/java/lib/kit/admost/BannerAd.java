/*
 * Fills a LinearLayout with one banner from the PrineRel SDK when the Boolean config value named
 * by enabledKey is true. The chained setters should run before load, because the load callbacks
 * read the colour, tag and listener fields only when the SDK calls back. load first hides the
 * parent in tutorial mode and then reads the zone id from config. Once the ad arrives it paints
 * the parent, adds the ad view and makes the parent visible, and a click hands the tag to the
 * listener.
 */
package lib.kit.admost;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import lib.kit.config.RemoteConfig;
import prinerel.sdk.base.PrineRel;

/**
 * A banner slot: loads a banner into its parent when its enabled key is on, and reports clicks.
 */
public class BannerAd {

    public interface Listener {
        void onClick(String data);
    }

    private final Activity activity;
    private final LinearLayout parent;
    private final String enabledKey;
    private boolean tutorialMode;
    private int backgroundColor;
    private String tag;
    private Listener listener;

    public BannerAd(Activity activity, LinearLayout parent, String enabledKey) {
        this.activity = activity;
        this.parent = parent;
        this.enabledKey = enabledKey;
    }

    /**
     * In a tutorial the slot takes no room until a banner fills it.
     */
    public BannerAd tutorialMode() {
        this.tutorialMode = true;
        return this;
    }

    public BannerAd withBackgroundColor(int colorRes) {
        // Resolved from the resource at once; if this is never called the field stays 0, which as
        // an ARGB colour is fully transparent.
        this.backgroundColor = activity.getColor(colorRes);
        return this;
    }

    public BannerAd setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BannerAd setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void load(String appIdKey, String zoneIdKey) {
        if (tutorialMode) {
            parent.setVisibility(View.GONE);
        }
        // With the key off the parent keeps whatever visibility it had, so a tutorial slot stays
        // gone.
        if (!RemoteConfig.getBoolean(enabledKey)) {
            return;
        }
        AdPreferences.initNetwork(activity, appIdKey);
        PrineRel.getInstance().load(activity, PrineRel.BANNER, RemoteConfig.getString(zoneIdKey), new PrineRel.AdListener() {
            @Override
            public void onLoaded(View adView) {
                parent.setBackgroundColor(backgroundColor);
                parent.addView(adView);
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClicked() {
                if (listener != null) {
                    listener.onClick(tag);
                }
            }
        });
    }
}
