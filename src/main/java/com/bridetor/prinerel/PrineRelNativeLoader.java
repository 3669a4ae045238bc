/*
 * Fills a LinearLayout with a native ad when a remote config flag allows it, and reports clicks
 * back. The setters chain. type is read once, in load. tag and listener are read only when a click
 * arrives, so the values set last are the ones reported.
 */
package com.bridetor.prinerel;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import lib.kit.admost.AdPreferences;
import lib.kit.config.RemoteConfig;
import prinerel.sdk.base.PrineRel;

/**
 * Loads a native ad of the given type into its parent when its enabled key is on, and reports
 * clicks to its listener with its tag.
 */
public class PrineRelNativeLoader {

    public enum NativeType {
        NATIVE_XL, NATIVE_BANNER
    }

    public interface Listener {
        void onClick(String data);
    }

    private final Activity activity;
    private final LinearLayout parent;
    private final String enabledKey;
    private NativeType type = NativeType.NATIVE_XL;
    private String tag;
    private Listener listener;

    public PrineRelNativeLoader(Activity activity, LinearLayout parent, String enabledKey) {
        this.activity = activity;
        this.parent = parent;
        this.enabledKey = enabledKey;
    }

    public PrineRelNativeLoader setType(NativeType type) {
        this.type = type;
        return this;
    }

    public PrineRelNativeLoader setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PrineRelNativeLoader setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void load(String appIdKey, String zoneIdKey) {
        // With the flag off nothing is initialised or loaded, and the parent stays as it is.
        if (!RemoteConfig.getBoolean(enabledKey)) {
            return;
        }
        AdPreferences.initNetwork(activity, appIdKey);
        // The ad kind is PrineRel.NATIVE joined by an underscore to the lower-cased type name, so
        // NATIVE_BANNER gives the suffix _native_banner. The zone id is looked up in remote config
        // by its key.
        PrineRel.getInstance().load(activity, PrineRel.NATIVE + "_" + type.name().toLowerCase(), RemoteConfig.getString(zoneIdKey),
                new PrineRel.AdListener() {
                    @Override
                    public void onLoaded(View adView) {
                        // Each successful load adds another view, and nothing here removes earlier
                        // ones.
                        parent.addView(adView);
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
