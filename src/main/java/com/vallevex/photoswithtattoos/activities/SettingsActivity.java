/*
 * Shows the app's settings screen: a preference fragment with three ad slots around it. onCreate
 * inflates the layout, puts a new SettingsPreferenceFragment into the preferences container and
 * makes the toolbar the action bar with an up arrow. It then gets the Firebase Analytics instance
 * and starts a banner loader, a native-banner loader and a custom-banner loader. Each loader gets
 * its own container, an enable key and a pair of config keys, and its click callback is routed to
 * a reporting method. The nested fragment builds the preference tree, hides battery entries the
 * device cannot use, and pushes each switch change to its feature while the screen is resumed.
 */
package com.vallevex.photoswithtattoos.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.bridetor.prinerel.PrineRelNativeLoader;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallevex.photoswithtattoos.R;

import lib.kit.admost.AdPreferences;
import lib.kit.admost.BannerAd;
import lib.kit.battery.BatteryFeature;
import lib.kit.charge.ChargeFeature;
import lib.kit.core.easyaccess.EasyAccess;
import lib.kit.custom.CustomBannerLoader;
import lib.kit.events.AdEventReporter;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; logCustomBannerEvent reads it, so it must not run before onCreate has
     * set it.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        LinearLayout bannerAdFrame = findViewById(R.id.banner_container);
        LinearLayout nativeAdFrame = findViewById(R.id.native_ad_banner);
        LinearLayout customBannerFrame = findViewById(R.id.custom_banner);

        // Display the fragment as the main content.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, and commit is asynchronous, so
        // the preferences are built after onCreate returns.
        transaction.replace(R.id.preferences, new SettingsPreferenceFragment());
        transaction.commit();

        // Support actionbar
        setSupportActionBar(toolbar);

        // Show back button
        if (getSupportActionBar() != null) {
            // Taps on this arrow arrive at onSupportNavigateUp. The title is set only inside this
            // branch, when an action bar exists.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setTitle(getString(R.string.text_settings));
        }

        // Firebase
        analytics = FirebaseAnalytics.getInstance(SettingsActivity.this);

        // Banner Ad PrineRel
        new BannerAd(this, bannerAdFrame, "main_banner_prinerel_enabled")
                .setTag("banner_settings")
                .setListener(data ->
                {
                    // The payload string is passed along, but onBannerAdEvent ignores it and
                    // reports a fixed banner-click message.
                    onBannerAdEvent(data);
                })
                .load("prinerel_app_id", "main_banner_prinerel_id");

        // Native Ad PrineRel
        new PrineRelNativeLoader(this, nativeAdFrame, "main_native_banner_prinerel_enabled")
                .setType(PrineRelNativeLoader.NativeType.NATIVE_BANNER)
                .setTag("native_banner_settings")
                .setListener(data ->
                {
                    onNativeAdEvent(data);
                })
                .load("prinerel_app_id", "main_native_banner_prinerel_id");

        // Custom Banner
        new CustomBannerLoader(this, customBannerFrame, "custom_banner_enabled")
                .setListener(data ->
                {
                    // Custom banner clicks go to Firebase Analytics through logCustomBannerEvent,
                    // unlike the two ad slots above, which report through AdEventReporter.
                    onCustomBannerClicked(data);
                })
                .load("custom_banner_click_url", "custom_banner_image_url");
    }

    /**
     * Up is treated exactly like back, and returning true tells the framework the navigation was
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void onCustomBannerClicked(String data) {
        // Log Custom Banner click to Firebase Analytics
        logCustomBannerEvent();
    }

    /**
     * Logs the event "custom_banner" with a null bundle, so no parameters are attached.
     */
    public final void logCustomBannerEvent() {
        // Records the custom banner click
        analytics.logEvent("custom_banner", null);
    }

    private void onBannerAdEvent(String data) {
        AdEventReporter.report(SettingsActivity.this, R.string.text_prinerel_adflow_banner_clicked);
    }

    /**
     * Like onBannerAdEvent, it ignores the payload and reports a fixed message, here the
     * native-click one.
     */
    private void onNativeAdEvent(String data) {
        AdEventReporter.report(SettingsActivity.this, R.string.text_prinerel_adflow_native_clicked);
    }

    /**
     * Static nested, so the framework can re-create the fragment without an outer activity
     * instance. It reads feature availability when it builds its preferences and writes feature
     * state whenever a switch's stored value changes.
     */
    public static class SettingsPreferenceFragment extends PreferenceFragmentCompat implements
            SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Set in onCreatePreferences and read in onSharedPreferenceChanged to match changed keys
         * and read their checked state.
         */
        public SwitchPreferenceCompat batteryShowSwitch;
        public SwitchPreferenceCompat batteryChargeSwitch;
        public SwitchPreferenceCompat easyAccessSwitch;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Load preferences from settings xml
            setPreferencesFromResource(R.xml.preferences, rootKey);

            // Every one of these keys must exist in the preferences XML, because each result is
            // dereferenced below without a null check.
            PreferenceCategory categoryBattery = findPreference("batterycategory");
            batteryShowSwitch = findPreference("batteryshow");
            batteryChargeSwitch = findPreference("batterycharge");
            easyAccessSwitch = findPreference("easyaccess");
            Preference adsPreference = findPreference("ads");

            boolean batteryPermission = BatteryFeature.isAvailable(getActivity());
            boolean chargePermission = ChargeFeature.isAvailable(getActivity());

            // Example: battery available and charge not leaves the category visible, with
            // "batteryshow" shown and "batterycharge" hidden. If neither is available, the whole
            // category is hidden instead.
            if(batteryPermission || chargePermission) {
                batteryShowSwitch.setVisible(batteryPermission);
                batteryChargeSwitch.setVisible(chargePermission);

            } else {
                categoryBattery.setVisible(false);
            }

            // Returning true consumes the click, so no default preference handling follows.
            adsPreference.setOnPreferenceClickListener(preference -> {

                AdPreferences.show(getSettingsActivity(), true);

                return true;
            });
        }

        @Override
        public void onResume() {
            // Registering here and unregistering in onPause means switch changes reach the
            // features only while this fragment is resumed.
            super.onResume();
            // Set up a listener whenever a key changes
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            // Unregister the listener whenever a key changes
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

            // The three checks are independent, and a given key matches at most one switch. The
            // switch's isChecked reflects the value just stored under that key.
            if(key.equals(easyAccessSwitch.getKey())) {

                EasyAccess.setEnabled(getActivity(),
                        easyAccessSwitch.isChecked());
            }

            if(key.equals(batteryShowSwitch.getKey())) {

                BatteryFeature.setEnabled(getActivity(),
                        batteryShowSwitch.isChecked());
            }

            if(key.equals(batteryChargeSwitch.getKey())) {

                ChargeFeature.setEnabled(getActivity(),
                        batteryChargeSwitch.isChecked());
            }
        }

        /**
         * Returns null once the fragment is detached. Otherwise it casts the host, which only
         * works while this fragment lives in SettingsActivity.
         */
        public final SettingsActivity getSettingsActivity() {
            if(getActivity() == null)  {
                return null;

            } else {
                return (SettingsActivity) getActivity();
            }
        }
    }
}
