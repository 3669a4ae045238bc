/*
 * Hosts the navigation graph under a toolbar and side drawer, and gives its screens helpers for
 * analytics, interstitials and rating prompts. Drawer items other than settings return to the main
 * menu and replay a click on its matching cell, so the drawer and the menu share one code path.
 * Interstitials are paced per frequency key by counters kept in this activity.
 */
package com.vallevex.photoswithtattoos.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bridetor.periodicnotification.PeriodicNotification;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.fragment.MainFragment;

import java.util.HashMap;
import java.util.Map;

import lib.kit.admost.InterstitialAd;
import lib.kit.config.RemoteConfig;
import prinerel.sdk.base.PrineRel;
import app.rate.ui.RatePresenter;
import app.ui.binding.DrawerBinding;

/**
 * The main screen: a drawer and the navigation graph whose start is the main menu. The screens
 * of the graph call it for analytics, ads, the rating prompt and navigation.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerBinding binding;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    /**
     * Call counts per frequency key. They live only as long as this activity instance, so they
     * restart at zero when it is recreated.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.appBar.toolbar);

        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        // Only the main menu is top level, so there the toolbar button opens the drawer, while on
        // other screens it navigates up.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.dest_main_fragment)
                .setOpenableLayout(binding.drawerLayout)
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        binding.navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        PeriodicNotification.init(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default behaviour when the controller has nothing to navigate up to.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    private boolean onDrawerItemSelected(@NonNull MenuItem item) {
        // The drawer closes first for every item, settings included.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        MainFragment main = showMainMenu();
        // Maps each drawer item to the menu cell that opens the same feature; an unlisted id gives
        // null.
        View cell = id == R.id.nav_tattoo ? main.binding.fifthCell
                : id == R.id.nav_photo_editor ? main.binding.thirdCell
                : id == R.id.nav_remove_object ? main.binding.fourthCell
                : id == R.id.nav_change_background ? main.binding.secondCell
                : id == R.id.nav_blur_background ? main.binding.firstCell
                : id == R.id.nav_tattoo_celebrity ? main.binding.sixthCell : null;
        if (cell != null) {
            main.onClick(cell);
        }
        // Returning false for an unmapped item tells the navigation view not to mark it as
        // selected.
        return cell != null;
    }

    /**
     * Goes back to the main menu and gives its fragment.
     */
    private MainFragment showMainMenu() {
        // Pops back to the main menu but keeps it, since the pop is not inclusive; when the menu
        // is already on top nothing is popped.
        navController.popBackStack(R.id.dest_main_fragment, false);
        FragmentManager fragments = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // Runs the pop at once, so the primary navigation fragment read next is the main menu and
        // not the screen that was on top.
        fragments.executePendingTransactions();
        return (MainFragment) fragments.getPrimaryNavigationFragment();
    }

    /**
     * A photo chosen outside the tattoo editor goes to the main menu's chosen feature.
     */
    public void selectImage(Uri uri) {
        showMainMenu().startFeature(uri);
    }

    public void navigateBack() {
        navController.navigateUp();
    }

    public void logEvent(String name) {
        FirebaseAnalytics.getInstance(this).logEvent(name, null);
    }

    public void sendAnalyticsEvent(String name) {
        logEvent(name);
    }

    public void onFeatureOpened() {
        showInterstitialEvery("inters_frequency_home", "main_menu_click_prinerel_enabled", "main_menu_click_prinerel_id");
    }

    public void onEditedImageSaved() {
        showInterstitialEvery("inters_frequency_after_blemish_and_blur_save", "main_enjoy_inters_prinerel_enabled",
                "main_enjoy_inters_prinerel_id");
    }

    public void showSaveFinished() {
        showInterstitialEvery("inters_frequency_after_tattoo_save", "main_enjoy_inters_prinerel_enabled",
                "main_enjoy_inters_prinerel_id");
    }

    /**
     * Same as showRatingPrompt with nothing to run afterwards.
     */
    public void requestRating(String tag, int showTime, int xTime) {
        showRatingPrompt(tag, showTime, xTime, null);
    }

    /**
     * Offers the rating prompt when the tag's count says so; afterPrompt runs once the prompt is
     * over, or at once when it is not shown.
     */
    public void showRatingPrompt(String tag, int showTime, int xTime, Runnable afterPrompt) {
        // The callback ignores whether the user went to the store, cancelled, or what rating was
        // given; it only runs afterPrompt.
        new RatePresenter(this, (wentToStore, cancelled, rating) -> {
            if (afterPrompt != null) afterPrompt.run();
        }).showByTagCounted(tag, showTime, xTime);
    }

    /**
     * Counts the calls under the frequency key and shows an interstitial on every n-th one.
     */
    private void showInterstitialEvery(String frequencyKey, String enabledKey, String zoneIdKey) {
        // merge stores 1 on the first call and adds 1 on each later one, returning the new count.
        int count = counts.merge(frequencyKey, 1, Integer::sum);
        long every = RemoteConfig.getLong(frequencyKey);
        InterstitialAd ad = new InterstitialAd(enabledKey).setKeys("prinerel_app_id", zoneIdKey).setTag(frequencyKey);
        // A frequency of 0 or less shows nothing. With a frequency of 3, the 3rd, 6th and 9th
        // calls qualify, and the ad's own isAllowed check must also pass.
        if (every > 0 && count % every == 0 && ad.isAllowed()) {
            // The listener overrides nothing, so the outcome of the load is not acted on here.
            ad.load(this, new PrineRel.AdListener() {
            });
        }
    }
}
