package lib.kit.admost;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.vallevex.photoswithtattoos.R;

import lib.kit.config.RemoteConfig;
import prinerel.sdk.base.PrineRel;

/**
 * The ad-consent dialog. The user's choice (personalized ads or not) is stored, and the ad
 * loaders hand it to the ad network when they start it.
 */
public class AdPreferences {

    private static final String PREFS = "ad_preferences";
    private static final String KEY_PERSONALIZED = "personalized";

    /**
     * Shows the dialog; unless asked again from the settings, only while the user has not chosen.
     */
    public static void show(Activity activity, boolean again) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!again && prefs.contains(KEY_PERSONALIZED)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.prinerel_gdpr_title)
                .setMessage(R.string.prinerel_gdpr_text)
                .setPositiveButton(R.string.prinerel_gdpr_yes, (dialog, which) -> choose(activity, true))
                .setNegativeButton(R.string.prinerel_gdpr_no, (dialog, which) -> choose(activity, false))
                .show();
    }

    private static void choose(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
        PrineRel.getInstance().getConfiguration().setPersonalizedAdForGDPR(personalized);
    }

    /**
     * Starts the ad network with the app id the key names and the user's stored choice.
     */
    public static void initNetwork(Context context, String appIdKey) {
        PrineRel.getInstance().init(context, RemoteConfig.getString(appIdKey));
        PrineRel.getInstance().getConfiguration().setPersonalizedAdForGDPR(
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, false));
    }
}
