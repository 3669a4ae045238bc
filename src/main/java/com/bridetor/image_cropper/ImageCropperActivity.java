package com.bridetor.image_cropper;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The background changer's cropper. It answers request 1001 with the path of its result in the
 * extra "intent_extra_result_file_path".
 */
public class ImageCropperActivity extends AppCompatActivity {

    public static void G1(Fragment fragment, Uri uri) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ImageCropperActivity.class).setData(uri), 1001);
    }
}
