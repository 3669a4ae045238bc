/*
 * Runs the second launch screen as a tutorial built on AdmTutorialActivity. The overrides supply
 * two pages, the tutorial's styling, and a SplashController with one interstitial that leads to
 * MainActivity. They also load a native ad and a banner into layouts the base class passes in. The
 * interstitial uses the same timeCondition constant as Splash1Activity. All ad events end in
 * AdEventReporter with fixed messages.
 */
package com.vallevex.photoswithtattoos.activities;

import android.widget.LinearLayout;

import com.bridetor.prinerel.PrineRelNativeLoader;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import com.vallevex.photoswithtattoos.R;

import lib.kit.admost.BannerAd;
import lib.kit.admost.InterstitialAd;
import lib.kit.core.ContextUtils;
import lib.kit.core.SplashController;
import lib.kit.core.tutorial.TutorialConfig;
import lib.kit.events.AdEventReporter;

public class Splash2Activity extends AdmTutorialActivity {

    /**
     * Two pages, each made of a title string resource and a drawable.
     */
    @Override
    public void addPages() {
        // Tutorial pages
        addPage(R.string.text_intro_page_title1, R.drawable.ic_intro_0);
        addPage(R.string.text_intro_page_title2, R.drawable.ic_intro_1);
    }

    /**
     * Sets the accent colour, the labels for the next and skip buttons, zero padding on all four
     * sides, and a custom bottom layout.
     */
    @Override
    public TutorialConfig createTutorialConfig() {
        // Theme Settings
        return new TutorialConfig(this)

                .setAccentColor(R.color.prinerel_green)
                .setNextText(R.string.text_splash_next)
                .setSkipText(R.string.text_splash_skip)
                .setPadding(0, 0, 0, 0)
                .setLayout(R.layout.bottom_tutorial_layout);
    }

    /**
     * The controller is returned without build() or start(), which Splash1Activity calls on its
     * own controller.
     */
    @Override
    public SplashController createSplashController() {

        // PrineRel Interstitial Ad
        return new SplashController(this)
                .add(new InterstitialAd("s2_inters_prinerel_enabled")
                        .setKeys("prinerel_app_id", "s2_inters_prinerel_id")
                        .setTag("inters_s2")
                        .setCondition(ContextUtils.timeCondition(1613126032088L)))
                .setListener((event, clazz, data) ->
                {
                    onInterstitialAdEvent(event, clazz, data);
                })
                .setNextActivity(MainActivity.class);
    }

    /**
     * Native slot for the tutorial. Its tag is built on each call by appending getCurrentPage() to
     * "native_tut", while every other ad tag in these screens is a fixed string.
     */
    @Override
    public void loadNativeAd(final LinearLayout parent) {

        // PrineRel Native Ad
        new PrineRelNativeLoader(this, parent, "s2_native_prinerel_enabled")
                .setType(PrineRelNativeLoader.NativeType.NATIVE_XL)
                .setTag("native_tut" + getCurrentPage())
                .setListener((data) ->
                {
                    // Example: if getCurrentPage() returns 1, the tag is "native_tut1". The click
                    // itself is reported with a fixed tutorial-native message.
                    onNativeAdEvent(data);
                })
                .load("prinerel_app_id", "s2_native_prinerel_id");
    }

    /**
     * Unlike the native slot, the banner keeps the fixed tag "banner_tut". It runs in tutorial
     * mode on the bannerBackground colour.
     */
    @Override
    public void loadBannerAd(final LinearLayout parent) {

        // PrineRel Banner Ad
        new BannerAd(this, parent, "s2_banner_prinerel_enabled")
                .tutorialMode()
                .withBackgroundColor(R.color.bannerBackground)
                .setTag("banner_tut")
                .setListener((data) ->
                {
                    onBannerAdEvent(data);
                })
                .load("prinerel_app_id", "s2_banner_prinerel_id");
    }

    /**
     * Event code, class and data are ignored, and every event reports splash-complete, as in
     * Splash1Activity.
     */
    private void onInterstitialAdEvent(int event, Class clazz, String data) {
        AdEventReporter.report(Splash2Activity.this, R.string.text_prinerel_adflow_splash_complete);
    }

    private void onNativeAdEvent(String data) {
        AdEventReporter.report(Splash2Activity.this, R.string.text_prinerel_adflow_tutorial_native_clicked);
    }

    private void onBannerAdEvent(String data) {
        AdEventReporter.report(Splash2Activity.this, R.string.text_prinerel_adflow_banner_clicked);
    }
}
