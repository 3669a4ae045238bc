package com.vallevex.photoswithtattoos;

import android.app.Application;

/**
 * The application object the manifest names.
 */
public class MyApplication extends Application {
}
