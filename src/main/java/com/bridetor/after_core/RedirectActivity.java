/*
 * Turns a package name carried as an extra into that app's launch intent and starts it when there
 * is one. It closes itself in every case, so it leaves no screen of its own behind.
 */
package com.bridetor.after_core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the app of the given package (its launch intent), then closes.
 */
public class RedirectActivity extends Activity {

    private static final String EXTRA_PACKAGE_NAME = "packageName";

    public static Intent createIntent(Context context, String packageName) {
        return new Intent(context, RedirectActivity.class).putExtra(EXTRA_PACKAGE_NAME, packageName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        // A missing extra or a package with no launcher entry gives null here, and the screen then
        // only closes.
        Intent launch = packageName == null ? null : getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }
}
