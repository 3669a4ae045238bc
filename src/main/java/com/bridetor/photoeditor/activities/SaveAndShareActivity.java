/*
 * Shows a saved image that arrives as a Uri in the "uri_key" intent extra, and offers ways to
 * view, share, use or leave it. onCreate stores that Uri in imageUri, which the click branches and
 * getFilePath then read. It also loads a Glide preview, routes every button to onClick, shows the
 * file path, and then sets up ads and the rate prompt. Sharing to a named app goes through
 * shareToApp, which checks that the package is installed and otherwise opens its store page.
 * Leaving through btn_new may show an interstitial first, then returns RESULT_OK to the caller.
 */
package com.bridetor.photoeditor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridetor.photoeditor.R;
import com.bridetor.photoeditor.base.BaseActivity;

import com.bumptech.glide.Glide;
import internal.admanager.ads.InterstitialAd;
import internal.admanager.editor.EditorConstants;
import internal.admanager.editor.PhotoEditorModule;
import app.rate.ui.RatePresenter;

public class SaveAndShareActivity extends BaseActivity implements View.OnClickListener {

    public Uri imageUri;
    public InterstitialAd interstitialAd;

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that is turned into
     * false rather than passed on.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToApp(String packageName) {
        if (isAppInstalled(this, packageName)) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            // The read grant lets the target app open imageUri even though it holds no permission
            // of its own on that content.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(imageUri, getContentResolver().getType(imageUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setPackage(packageName);
            startActivity(shareIntent);
        } else {
            Toast.makeText(this, R.string.adm_pe_cannot_find_share_app, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        }
    }

    /**
     * The presenter is asked to show only when the editor module exists and carries rate settings.
     * The callback ignores all three of its arguments.
     */
    public final void showRatePrompt() {
        PhotoEditorModule module = PhotoEditorModule.getInstance();
        if (module != null && module.rateSettings != null) {
            new RatePresenter(this, (ok, done, count) -> {
            }).showIfAllowed(false);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored; otherwise the view id alone picks the branch.
        if (view != null) {
            int id = view.getId();
            if (id == R.id.btnBackShare) {
                super.onBackPressed();
            } else if (id == R.id.preview) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(imageUri, "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(intent);
            } else if (id == R.id.btn_new) {
                // When initAds built an interstitial, it is shown first and finishWithResult runs
                // as its callback; without one the activity finishes at once.
                if (interstitialAd != null) {
                    interstitialAd.show(this::finishWithResult);
                } else {
                    finishWithResult();
                }
            }else if (id == R.id.shareLayout) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.adm_pe_share)));
            }else if (id == R.id.btnWallpaper) {
                // ACTION_ATTACH_DATA lets the user pick an app to use the image in. setFlags
                // replaces any earlier flags with just the read grant.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(imageUri, getContentResolver().getType(imageUri));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.adm_pe_use_as)));
            } else if (id == R.id.btnShareMore) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(imageUri, getContentResolver().getType(imageUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.adm_pe_choose_an_app)));
            } else if (id == R.id.btnInstagram) {
                shareToApp(EditorConstants.INSTAGRAM);
            } else if (id == R.id.btnFacebook) {
                shareToApp(EditorConstants.FACEBOOK);
            } else if (id == R.id.btnWhatsApp) {
                shareToApp(EditorConstants.WHATSAPP);
            } else if (id == R.id.btnTwitter) {
                shareToApp(EditorConstants.TWITTER);
            } else if (id == R.id.btnGmail) {
                shareToApp(EditorConstants.GMAIL);
            } else if (id == R.id.btnMessenger) {
                shareToApp(EditorConstants.MESSENGER);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullscreenWindow();
        setContentView(R.layout.adm_pe_save_and_share_layout);

        // Every later use of imageUri depends on the caller putting this extra on the starting
        // intent.
        imageUri = getIntent().getParcelableExtra("uri_key");
        Glide.with(getApplicationContext())
                .load(imageUri)
                .into((ImageView) findViewById(R.id.preview));

        findViewById(R.id.preview).setOnClickListener(this);
        findViewById(R.id.btnBackShare).setOnClickListener(this);
        findViewById(R.id.btn_new).setOnClickListener(this);
        findViewById(R.id.btnWallpaper).setOnClickListener(this);
        findViewById(R.id.btnShareMore).setOnClickListener(this);
        findViewById(R.id.btnInstagram).setOnClickListener(this);
        findViewById(R.id.btnFacebook).setOnClickListener(this);
        findViewById(R.id.btnWhatsApp).setOnClickListener(this);
        findViewById(R.id.btnTwitter).setOnClickListener(this);
        findViewById(R.id.btnGmail).setOnClickListener(this);
        findViewById(R.id.btnMessenger).setOnClickListener(this);

        TextView textViewPath = findViewById(R.id.path);
        // The path comes from the media store DATA column when the resolver has one, and from the
        // Uri itself otherwise.
        textViewPath.setText(getFilePath(imageUri));
        findViewById(R.id.shareLayout).setOnClickListener(this);
        // initAds may finish the activity when the editor module is missing; the rate prompt is
        // still requested afterwards.
        initAds();
        showRatePrompt();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen without setting a result, unlike the btn_new
        // path.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the interstitial used by btn_new and loads banner and native ads into their
     * containers, each only when the module provides that ad type. Without a PhotoEditorModule
     * instance it logs an error and finishes the activity.
     */
    public final void initAds() {
        PhotoEditorModule module = PhotoEditorModule.getInstance();
        if (module != null) {

            if (module.interstitialAds != null) {
                interstitialAd = module.interstitialAds
                        .with(this)
                        .build();
            }

            if (module.bannerAds != null) {
                LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
                module.bannerAds.loadBanner(this, bannerContainer);
            }

            if (module.nativeAds != null) {
                LinearLayout nativeContainer = findViewById(R.id.nativeContainer);
                module.nativeAds.loadNative(this, nativeContainer);
            }
        } else {
            Log.e("ADM", "init photo-editor module in Application class");
            finish();
        }
    }

    // Falls back to the URI path when the resolver returns no cursor or no DATA column
    public final String getFilePath(Uri imageUri) {
        Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
        String filePath;
        if (cursor == null) {
            filePath = imageUri.getPath();
        } else {
            // Only the first row is read, taking the MediaStore DATA column. A Uri without that
            // column, such as a FileProvider's, falls back to its path too.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            filePath = idx >= 0 && cursor.moveToFirst() ? cursor.getString(idx) : imageUri.getPath();
            // The cursor is closed once its first row has been read or the DATA lookup has failed;
            // a null cursor needs no close.
            cursor.close();
        }
        return filePath;
    }

    /**
     * Only this path sets RESULT_OK, and it is reached only from btn_new, directly or after the
     * interstitial; the back and home buttons close without a result.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
