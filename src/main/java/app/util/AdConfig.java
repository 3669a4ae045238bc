/*
 * Supplies default settings for ad slots, notifications, dialogs and per-feature limits as one map
 * from string key to Boolean, Integer or String. The map is built on the first getDefaults call
 * and the same instance is returned afterwards, so callers must cast each value to the type stored
 * under its key. Most ad slots have an "_enabled" flag and an "_id" string sharing a prefix, such
 * as s1_inters_prinerel_enabled and s1_inters_prinerel_id.
 */
package app.util;

import java.util.HashMap;

public class AdConfig {

    /**
     * Public and mutable: any caller can assign or edit it, and getDefaults only fills it while it
     * is null, so a map assigned beforehand is returned as is without these entries.
     */
    public static HashMap<String, Object> defaults;

    public static HashMap<String, Object> getDefaults() {

        // Filled once; later calls skip this block and hand back the same map, so changes a caller
        // makes to it are seen by every later caller.
        if (defaults == null) {
            defaults = new HashMap<>();
            defaults.put("s1_inters_prinerel_enabled", true);
            defaults.put("s2_inters_prinerel_enabled", true);
            defaults.put("s2_banner_prinerel_enabled", true);
            defaults.put("s2_native_prinerel_enabled", true);
            // These two slots are the only ones here whose flag defaults to false.
            defaults.put("main_3sec_prinerel_enabled", false);
            defaults.put("main_menu_click_prinerel_enabled", false);
            defaults.put("main_banner_prinerel_enabled", true);
            defaults.put("main_native_banner_prinerel_enabled", true);
            defaults.put("main_enjoy_inters_prinerel_enabled", true);
            defaults.put("main_enjoy_native_prinerel_enabled", true);

            defaults.put("after_install_enabled", true);
            defaults.put("after_install_inter_prinerel_enabled", true);
            defaults.put("after_install_native_prinerel_enabled", true);

            defaults.put("after_battery_enabled", true);
            defaults.put("after_battery_inter_prinerel_enabled", true);
            defaults.put("after_battery_native_prinerel_enabled", true);

            // Unlike the install and battery groups, the charge keys leave out "prinerel", so
            // lookups must use these exact names.
            defaults.put("after_charge_enabled", true);
            defaults.put("after_charge_inter_enabled", true);
            defaults.put("after_charge_native_enabled", true);

            // The change_background and photo_editor keys also leave out "prinerel", pairing with
            // the ids change_background_inters_id and photo_editor_inters_id further down.
            defaults.put("change_background_inters_enabled", true);

            defaults.put("photo_editor_inters_enabled", true);
            defaults.put("photo_editor_native_enabled", true);

            defaults.put("libs_prinerel_banner_enabled", true);
            defaults.put("libs_native_prinerel_banner_enabled", true);

            // These show_ flags pair with the id_ keys below by shared suffix, e.g.
            // show_admob_native_list_bodies with id_admob_native_list_bodies, unlike the prefix
            // pairing used elsewhere.
            defaults.put("show_admob_native_list_bodies", true);
            defaults.put("show_admob_native_list_inspire", true);
            defaults.put("show_admob_native_list_myworks", true);


            defaults.put("prinerel_app_id", "YOUR_PRINEREL_APP_ID");

            defaults.put("s1_inters_prinerel_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("s2_inters_prinerel_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("s2_banner_prinerel_id", "YOUR_PRINEREL_BANNER_ZONE_ID");
            defaults.put("s2_native_prinerel_id", "YOUR_PRINEREL_NATIVE_ZONE_ID");
            defaults.put("main_3sec_prinerel_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("main_menu_click_prinerel_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("main_banner_prinerel_id", "YOUR_PRINEREL_BANNER_ZONE_ID");
            defaults.put("main_native_banner_prinerel_id", "YOUR_PRINEREL_NATIVE_BANNER_ZONE_ID");

            defaults.put("main_enjoy_inters_prinerel_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("main_enjoy_native_prinerel_id", "YOUR_PRINEREL_NATIVE_ZONE_ID");

            defaults.put("after_install_inter_prinerel_id", "YOUR_PRINEREL_AFTER_INTERSTITIAL_ZONE_ID");
            defaults.put("after_install_native_prinerel_id", "YOUR_PRINEREL_AFTER_INSTALL_NATIVE_ZONE_ID");

            defaults.put("after_battery_inter_prinerel_id", "YOUR_PRINEREL_AFTER_INTERSTITIAL_ZONE_ID");
            defaults.put("after_battery_native_prinerel_id", "YOUR_PRINEREL_AFTER_NATIVE_ZONE_ID");

            defaults.put("after_charge_inter_id", "YOUR_PRINEREL_AFTER_INTERSTITIAL_ZONE_ID");
            defaults.put("after_charge_native_id", "YOUR_PRINEREL_AFTER_NATIVE_ZONE_ID");

            defaults.put("change_background_inters_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");

            defaults.put("photo_editor_inters_id", "YOUR_PRINEREL_INTERSTITIAL_ZONE_ID");
            defaults.put("photo_editor_native_id", "YOUR_PRINEREL_NATIVE_ZONE_ID");

            defaults.put("libs_prinerel_banner_id", "YOUR_PRINEREL_BANNER_ZONE_ID");
            defaults.put("libs_native_prinerel_banner_id", "YOUR_PRINEREL_NATIVE_BANNER_ZONE_ID");


            defaults.put("id_admob_native_list_inspire", "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
            defaults.put("id_admob_native_list_myworks", "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
            defaults.put("id_admob_native_list_bodies", "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

            defaults.put("custom_banner_enabled", true);
            defaults.put("custom_banner_image_url", "https://cdn.example/banner.gif");
            defaults.put("custom_banner_click_url", "https://play.google.com/store/apps/details?id=com.example.app");

            // Stored as Integer, not Boolean or String, so reading them needs an Integer cast.
            defaults.put("after_install_daily_limit", 2);
            defaults.put("after_battery_daily_limit", 2);
            defaults.put("after_charge_daily_limit", 2);

            // Also Integer values; the home entry is 3 while both save entries are 1.
            defaults.put("inters_frequency_home", 3);
            defaults.put("inters_frequency_after_tattoo_save", 1);
            defaults.put("inters_frequency_after_blemish_and_blur_save", 1);


            // Text entries in the notif, userad and enjoy groups default to empty strings, while
            // their enable flags and notif_days carry real values.
            defaults.put("notif_enable", false);
            defaults.put("notif_days", 1);
            defaults.put("notif_title", "");
            defaults.put("notif_ticker", "");
            defaults.put("notif_content", "");

            defaults.put("userad_enable", true);
            defaults.put("userad_message", "");
            defaults.put("userad_no", "");
            defaults.put("userad_title", "");
            defaults.put("userad_url", "");
            defaults.put("userad_yes", "");

            defaults.put("enjoy_enable", true);
            defaults.put("enjoy_no", "");
            defaults.put("enjoy_yes", "");
            defaults.put("enjoy_title", "");
            defaults.put("enjoy_image_url", "");

            defaults.put("rate_enable", true);
            // Integer threshold, stored alongside the rate_enable Boolean.
            defaults.put("min_rate_limit_to_go_store", 4);

            defaults.put("update_published", false);

        }

        // Returns the shared map itself, never a copy.
        return defaults;
    }

}
