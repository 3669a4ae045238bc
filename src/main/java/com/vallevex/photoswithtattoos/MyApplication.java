package com.vallevex.photoswithtattoos;

import android.app.Application;

import com.bridetor.after_install.AfterInstallReceiver;
import com.bridetor.core.BannerAdsImp;
import com.bridetor.core.InterstitialAdsImp;
import com.bridetor.core.NativeBannerAdsImp;
import com.bridetor.popuprate.model.RATE_DESIGN;

import app.ads.AdManager;
import app.crop.AdConfig;
import app.media.AppExecutors;
import internal.admanager.editor.PhotoEditorModule;
import app.rate.RateManager;
import shared.ads.app.AdsApp;

/**
 * The application object the manifest names. It holds the executors and the state of the feature
 * the user chose last.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static final AppExecutors executors = new AppExecutors();
    private static final State state = new State();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The rate module, which every rating prompt reads.
        new RateManager.RateManagerBuilder(this).setDesign(RATE_DESIGN.SMILEY).build();
        // The photo editor's save screen reads its ads and rate prompt from this module.
        PhotoEditorModule module = new PhotoEditorModule();
        module.rateSettings = new PhotoEditorModule.RateSettings();
        module.interstitialAds = new PhotoEditorModule.InterstitialAds("photo_editor_inters_enabled", "photo_editor_inters_id");
        module.bannerAds = new PhotoEditorModule.BannerAds(new BannerAdsImp());
        module.nativeAds = new PhotoEditorModule.NativeAds("photo_editor_native_enabled", "photo_editor_native_id");
        PhotoEditorModule.init(module);
        // The background changer's preview and interstitial read theirs from this config.
        new AdConfig.Builder(this).build();
        // The app-wide banners: the same default ones.
        new AdManager.Builder(this).build();
        // The after-install prompt: its ads and scan setting, and the receiver that opens it.
        AdsApp.init(new AdsApp(new InterstitialAdsImp("after_install_inter_prinerel_enabled", "after_install_inter_prinerel_id"),
                new NativeBannerAdsImp("after_install_native_prinerel_enabled", "after_install_native_prinerel_id"),
                getString(R.string.scan_base_url)));
        AfterInstallReceiver.register(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static AppExecutors getExecutors() {
        return executors;
    }

    public static State getState() {
        return state;
    }

    /**
     * The feature a picked photo goes to. Choosing one feature unsets the others, so a later
     * choice never runs the flow of an earlier one.
     */
    public static class State {

        private static final int REMOVE_OBJECT = 1;
        private static final int CHANGE_BACKGROUND = 2;
        private static final int BLUR_BACKGROUND = 3;
        private static final int EDITOR = 4;

        private int feature;

        private void set(int which, boolean on) {
            if (on) {
                feature = which;
            } else if (feature == which) {
                feature = 0;
            }
        }

        public void setRemoveObject(boolean on) {
            set(REMOVE_OBJECT, on);
        }

        public void setChangeBackground(boolean on) {
            set(CHANGE_BACKGROUND, on);
        }

        public void setBlurBackground(boolean on) {
            set(BLUR_BACKGROUND, on);
        }

        public void setEditor(boolean on) {
            set(EDITOR, on);
        }

        public boolean isRemoveObject() {
            return feature == REMOVE_OBJECT;
        }

        public boolean isChangeBackground() {
            return feature == CHANGE_BACKGROUND;
        }

        public boolean isBlurBackground() {
            return feature == BLUR_BACKGROUND;
        }

        public boolean isEditor() {
            return feature == EDITOR;
        }
    }
}
