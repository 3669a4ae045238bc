/*
 * Initializes the Inneractive SDK once, with its GDPR and US privacy settings taken from the
 * PrineRel configuration, and reports the SDK, adapter and minimum SDK versions.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.interfaces.PrineRelAdNetworkInitInterface;

import android.app.Activity;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public class PrineRelInneractiveInitAdapter extends PrineRelAdNetworkInitInterface {
    public PrineRelInneractiveInitAdapter() {
        super(true, 1, 14, false, "fullscreen_banner", "fullscreen_video", "banner_banner");
    }

    @Override
    public String getVersion() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    public void initialize(Activity activity, String[] parameters) {

        // The adapter is marked initialized before the check, so this happens even when the SDK
        // was already initialized elsewhere.
        setAsInitialized();

        if (!InneractiveAdManager.wasInitialized()) {
            try {
                // Consent values are set before initialize so that the SDK has them from its first
                // use.
                InneractiveAdManager.setGdprConsent(PrineRel.getInstance().getConfiguration().showPersonalizedAdForGDPR());
                InneractiveAdManager.setUSPrivacyString(PrineRel.getInstance().getConfiguration().showPersonalizedAdForCCPA() ? "1YNN" : "1YYN");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first parameter is passed as the app id, so parameters must have at least one
            // element.
            InneractiveAdManager.initialize(PrineRel.getInstance().getContext(), parameters[0]);
            InneractiveAdManager.setLogLevel(0);
        }
    }

    @Override
    public String getAdapterVersion() {
        return ".a22";
    }


    @Override
    public String getMinSdkVersion() {
        return "2.2.6";
    }

}
