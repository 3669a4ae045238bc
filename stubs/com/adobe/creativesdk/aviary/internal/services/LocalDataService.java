/*
 * Stand-in for the Adobe Creative SDK's local data service (not served by any reachable registry):
 * the editor's stored settings, read from its shared preferences.
 */
package com.adobe.creativesdk.aviary.internal.services;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDataService {
    public static final String PREFERENCES = "com.adobe.creativesdk.aviary.local-data";

    private final SharedPreferences preferences;

    public LocalDataService(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
