package com.bridetor.after_core.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bridetor.core.InterstitialAds
import com.bridetor.core.NativeBannerAds
import shared.ads.base.BaseAdsApp

/**
 * The screens shown after a system event (an app installed): their native banner, their
 * interstitial before the next screen, and their event log. The properties are read only once
 * the screen is created, never from the constructor.
 */
abstract class BaseAfterActivity : AppCompatActivity() {

    abstract val actionViews: List<View>
    abstract val interstitialAds: InterstitialAds?
    abstract val nativeBannerAds: NativeBannerAds?
    abstract val nativeContainer: LinearLayout
    abstract val app: BaseAdsApp

    fun initAds() {
        nativeBannerAds?.load(this, nativeContainer)
    }

    fun hideProgress() {
        actionViews.forEach { it.visibility = View.VISIBLE }
    }

    fun logEvent(action: Int) {
        app.logEvent(this, action)
    }

    /** Shows the interstitial when one is to be had, then opens the intent and closes this screen. */
    fun openIntent(intent: Intent) {
        val ads = interstitialAds
        if (ads == null) {
            open(intent)
        } else {
            ads.show(this) { open(intent) }
        }
    }

    private fun open(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
