/*
 * Stand-in for the Adobe Creative SDK image editor, a whole editing engine that is not rebuilt
 * here: it applies no tool, writes the image it was given to the requested output in the requested
 * format and quality, and returns that output as Intent.EXTRA_STREAM.
 */
package com.adobe.creativesdk.aviary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AdobeImageEditorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(AdobeImageIntent.EXTRA_OUTPUT);
        try (InputStream in = getContentResolver().openInputStream(request.getData());
             OutputStream out = output.getScheme() == null
                     ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(request.getStringExtra(AdobeImageIntent.EXTRA_OUTPUT_FORMAT));
            image.compress(format, request.getIntExtra(AdobeImageIntent.EXTRA_OUTPUT_QUALITY, 90), out);
            setResult(RESULT_OK, new Intent().putExtra(Intent.EXTRA_STREAM, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
