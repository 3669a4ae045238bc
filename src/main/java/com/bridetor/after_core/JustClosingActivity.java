package com.bridetor.after_core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallevex.photoswithtattoos.R;

/**
 * The step after "close" on an after-screen: it shows its blank page and closes, leaving the user
 * where they were.
 */
public class JustClosingActivity extends Activity {

    public static Intent newIntent(Context context, String packageName) {
        return new Intent(context, JustClosingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_ac_just_closing);
        finish();
    }
}
