/*
 * Runs the first launch screen. It plays a Lottie animation, starts a remote config fetch and
 * builds a SplashController holding one interstitial. That interstitial is gated by an enable key
 * and by ContextUtils.timeCondition, and the controller leads on to Splash2Activity. The
 * controller is built and started at once. EasyAccess.start is then called with a completion
 * callback. Both the interstitial events and the EasyAccess completion end in AdEventReporter with
 * fixed messages.
 */
package com.vallevex.photoswithtattoos.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.vallevex.photoswithtattoos.R;

import lib.kit.admost.InterstitialAd;
import lib.kit.config.RemoteConfig;
import lib.kit.core.ContextUtils;
import lib.kit.core.SplashController;
import lib.kit.core.easyaccess.EasyAccess;
import lib.kit.events.AdEventReporter;

public class Splash1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);

        LottieAnimationView animationSplash = findViewById(R.id.animationSplash);
        // Started before the ad flow is set up, so the animation plays while the config fetch and
        // interstitial run.
        animationSplash.playAnimation();

        // Fetch remote config
        RemoteConfig.fetch(this);

        // Activate Interstitial Splash Ad
        new SplashController(this)
                .add(new InterstitialAd("s1_inters_prinerel_enabled")
                        .setKeys("prinerel_app_id", "s1_inters_prinerel_id")
                        .setTag("inters_s1")
                        .setCondition(ContextUtils.timeCondition(1613126032088L)))
                .setListener((event, clazz, data) ->
                {
                    // Every interstitial event, whatever its event code, class or data, produces
                    // the same splash-complete report.
                    onInterstitialEvent(event, clazz, data);
                })
                .setNextActivity(Splash2Activity.class)
                .build()
                .start();


        // Easy access
        EasyAccess.start(this, this::onAdFlowComplete);
    }

    private void onInterstitialEvent(int event, Class clazz, String data) {
        AdEventReporter.report(Splash1Activity.this, R.string.text_prinerel_adflow_splash_complete);
    }

    /**
     * Passed to EasyAccess.start as a method reference and reports the interstitial-complete
     * message, separate from the interstitial's own splash-complete report.
     */
    private void onAdFlowComplete() {
        AdEventReporter.report(Splash1Activity.this, R.string.text_prinerel_adflow_interstitial_complete);
    }
}
