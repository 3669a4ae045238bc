package com.bridetor.photoeditor.activities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.bridetor.photoeditor.base.BaseActivity;
import com.bridetor.photoeditor.features.bodywarper.BodyWarperDialog;
import com.bridetor.photoeditor.features.crop.CropDialogFragment;
import com.bridetor.photoeditor.features.insta.InstaDialog;
import com.bridetor.photoeditor.features.mosaic.MosaicDialog;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;
import com.bridetor.photoeditor.features.splash.SplashDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.core.editor.image.BitmapBlur;
import photopicker.PhotoPicker;
import photopicker.utils.PermissionsUtils;

/**
 * The photo editor's screen: the working picture and a row of tools. Each tool's result replaces
 * the picture. Save puts it in the media store and opens the save-and-share screen.
 */
public class PhotoEditorActivity extends BaseActivity {
    public static final int REQUEST_PICK_PHOTO = 233;
    public static final int REQUEST_SHARE = 234;

    public static final int[] TOOLS = {R.string.adm_pe_tool_crop, R.string.adm_pe_tool_fit, R.string.adm_pe_tool_mosaic,
            R.string.adm_pe_tool_splash, R.string.adm_pe_tool_blur, R.string.adm_pe_tool_body_warper};

    public ImageView photoEditorView;
    public Bitmap bitmap;

    public static void v1(Activity activity) {
        activity.startActivity(new Intent(activity, PhotoEditorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenWindow();
        setContentView(R.layout.adm_pe_activity_edit_image);
        photoEditorView = findViewById(R.id.photoEditorView);
        RecyclerView tools = findViewById(R.id.rvConstraintTools);
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tools.setAdapter(new ToolAdapter());
        findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> save());
        pickPhoto();
    }

    public void pickPhoto() {
        PhotoPicker.builder().setMaxCount(1).setShowCamera(true).setPreviewEnabled(false).start(this);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        photoEditorView.setImageBitmap(bitmap);
    }

    public void openTool(int tool) {
        if (tool == R.string.adm_pe_tool_crop) {
            CropDialogFragment.newInstance(this, this::setBitmap, bitmap);
        } else if (tool == R.string.adm_pe_tool_fit) {
            InstaDialog.newInstance(this, this::setBitmap, bitmap, BitmapBlur.blur(bitmap));
        } else if (tool == R.string.adm_pe_tool_mosaic) {
            // The mosaic dialog recycles the picture it is given, and the splash dialog its effect
            // pictures, so they get new ones.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            MosaicDialog.newInstance(this, copy, BitmapBlur.blur(copy), this::setBitmap);
        } else if (tool == R.string.adm_pe_tool_splash) {
            SplashDialog.showSplashDialog(this, bitmap, null, grey(bitmap), this::setBitmap, true);
        } else if (tool == R.string.adm_pe_tool_blur) {
            // The blur stepper starts at 1.
            SplashDialog.showSplashDialog(this, bitmap, BitmapBlur.blur(bitmap, 1), null, this::setBitmap, false);
        } else if (tool == R.string.adm_pe_tool_body_warper) {
            BodyWarperDialog.show(this, bitmap, this::setBitmap);
        }
    }

    /** A new grey copy of the picture. */
    public static Bitmap grey(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.adm_pe_something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(new Intent(this, SaveAndShareActivity.class).putExtra("uri_key", uri), REQUEST_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS);
                setBitmap(BitmapFactory.decodeFile(paths.get(0)));
            } else if (bitmap == null) {
                finish();
            }
        } else if (requestCode == REQUEST_SHARE && resultCode == RESULT_OK) {
            // The share screen's "new" button: start over with another picture.
            pickPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsUtils.REQUEST_READ_PHOTOS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickPhoto();
            } else if (bitmap == null) {
                finish();
            }
        }
    }

    public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolHolder> {

        @Override
        public ToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ToolHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adm_pe_row_editing_tools, parent, false));
        }

        @Override
        public void onBindViewHolder(ToolHolder holder, int position) {
            holder.name.setText(TOOLS[position]);
            holder.itemView.setOnClickListener(v -> openTool(TOOLS[position]));
        }

        @Override
        public int getItemCount() {
            return TOOLS.length;
        }

        public class ToolHolder extends RecyclerView.ViewHolder {
            public TextView name;

            public ToolHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txtTool);
            }
        }
    }
}
