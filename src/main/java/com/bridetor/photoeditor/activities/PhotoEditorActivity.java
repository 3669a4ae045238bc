/*
 * Gives other activities a one-call way to open the photo editor screen.
 */
package com.bridetor.photoeditor.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The photo editor's screen.
 */
public class PhotoEditorActivity extends AppCompatActivity {

    /**
     * Launches the editor from the given activity using an explicit intent that carries no extras.
     */
    public static void v1(Activity activity) {
        activity.startActivity(new Intent(activity, PhotoEditorActivity.class));
    }
}
