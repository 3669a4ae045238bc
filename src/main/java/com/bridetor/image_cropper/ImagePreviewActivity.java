/*
 * Shows a cropped image file on screen and lets the user cancel, share or accept it. startPreview
 * puts the file's absolute path into the intent and launches the activity for a result with
 * request code 1002. onCreate reads that path back, wires the three buttons and loads the image by
 * file URI. Accepting sends the same path back under the same extra key with RESULT_OK, while
 * cancelling returns RESULT_CANCELED with no data.
 */
package com.bridetor.image_cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.core.BannerAds;

import app.crop.AdConfig;
import app.crop.share.ShareUtils;

import java.io.File;

public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private File imageFile;

    public static void startPreview(Activity activity, File croppedFile) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("intent_extra_preview_image_path", croppedFile.getAbsolutePath());
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancelButton) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.shareButton) {
            // Sharing leaves the activity open, so the user can still save or cancel afterwards.
            ShareUtils.shareImage(this, imageFile);
        } else if (id == R.id.saveButton) {
            returnImageResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_cropper_activity_image_preview);
        String imagePath = getIntent().getStringExtra("intent_extra_preview_image_path");
        // The extra is expected to be present; startPreview sets it.
        imageFile = new File(imagePath);

        findViewById(R.id.cancelButton).setOnClickListener(this);
        findViewById(R.id.saveButton).setOnClickListener(this);
        findViewById(R.id.shareButton).setOnClickListener(this);

        ((ImageView) findViewById(R.id.ivPreview)).setImageURI(Uri.fromFile(imageFile));

        loadBannerAds();
    }

    public void loadBannerAds() {
        AdConfig adConfig = AdConfig.getInstance();
        // AdConfig must be initialised before this screen opens. Without it the activity closes at
        // once without setting a result, so the caller receives RESULT_CANCELED.
        if (adConfig == null) {
            Log.e("ADM", "init image-cropper module in Application class");
            finish();
        } else {
            BannerAds bannerAds = adConfig.bannerAds;
            // A null bannerAds skips both banner slots.
            if (bannerAds != null) {
                bannerAds.loadTop(this,findViewById(R.id.topBanner));
                bannerAds.loadBottom(this,findViewById(R.id.bottomBanner));
            }
        }
    }

    private void returnImageResult() {
        Intent intent = new Intent();
        intent.putExtra("intent_extra_preview_image_path", imageFile.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

}
