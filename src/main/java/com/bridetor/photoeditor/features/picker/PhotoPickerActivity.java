/*
 * Queries the media store once in onCreate, newest first, and builds a folder list that the grid
 * adapter and the spinner share; picking a spinner entry tells the adapter which folder's pictures
 * to show. Taps toggle paths in the list getSelectedPaths returns, and once the count the adapter
 * reports reaches maxCount the selection is sent back and the activity ends. The camera tile first
 * checks or asks for the camera permission, then hands the camera app a provider URI for a new
 * file, and that single path is sent back when the capture succeeds.
 */
package com.bridetor.photoeditor.features.picker;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import photopicker.entity.Photo;
import photopicker.entity.PhotoDirectory;
import photopicker.ui.DirectoryAdapter;
import photopicker.ui.PhotoGridAdapter;

/**
 * Lists the media store's pictures by folder, with "all pictures" first, and returns the picked
 * paths under SELECTED_PHOTOS. The camera tile of the first folder takes a new picture instead, once the camera may be used.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int COLUMN_COUNT = 3;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    public PhotoGridAdapter photoGridAdapter;
    public List<PhotoDirectory> directories = new ArrayList<>();
    /**
     * Kept between takePhoto and onActivityResult, because the camera app writes to this file and
     * its result does not name it.
     */
    public File cameraFile;
    public int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_pe_picker_activity_photo_picker);
        // With no MAX_COUNT extra, one pick is enough and the first tap returns at once.
        maxCount = getIntent().getIntExtra("MAX_COUNT", 1);
        // Loaded before the adapters are built, since both are given this same list.
        loadDirectories();

        RequestManager glide = Glide.with(this);
        photoGridAdapter = new PhotoGridAdapter(this, glide, directories, null, COLUMN_COUNT);
        photoGridAdapter.setShowCameraItem(getIntent().getBooleanExtra("SHOW_CAMERA", true));
        photoGridAdapter.setPhotoClickListener((position, photo, selectedCount) -> onPhotoClick(photo, selectedCount));
        photoGridAdapter.setCameraClickListener(v -> onCamera());
        RecyclerView photos = findViewById(R.id.rv_photos);
        photos.setLayoutManager(new GridLayoutManager(this, COLUMN_COUNT));
        photos.setAdapter(photoGridAdapter);

        Spinner folders = findViewById(R.id.spinner);
        folders.setAdapter(new DirectoryAdapter(glide, directories));
        folders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions match list indexes, so position 0 is the all-pictures folder.
                photoGridAdapter.setSelectedIndex(position);
                photoGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void loadDirectories() {
        PhotoDirectory all = new PhotoDirectory(getString(R.string.adm_pe_all_image));
        directories.add(all);
        // Insertion order is kept, and rows come newest first, so folders are listed by their
        // newest picture.
        Map<String, PhotoDirectory> folders = new LinkedHashMap<>();
        // The column order fixes the cursor indexes used below: 0 is the id, 1 the file path, 2
        // the folder name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop, and try-with-resources does not close a null resource.
            while (cursor != null && cursor.moveToNext()) {
                Photo photo = new Photo(cursor.getString(1),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                all.photos.add(photo);
                // Each picture is listed twice, in all pictures and in its own folder, which is
                // made the first time its name is seen.
                folders.computeIfAbsent(cursor.getString(2), PhotoDirectory::new).photos.add(photo);
            }
        }
        directories.addAll(folders.values());
    }

    /**
     * A tap selects or unselects the picture; once maxCount are selected they are returned.
     */
    public void onPhotoClick(Photo photo, int selectedCount) {
        List<String> selected = photoGridAdapter.getSelectedPaths();
        // remove returns false when the path was not selected, so the tap then adds it; a second
        // tap on the same picture unselects it.
        if (!selected.remove(photo.getPath())) {
            selected.add(photo.getPath());
        }
        photoGridAdapter.notifyDataSetChanged();
        // selectedCount comes from the adapter's listener, not from the list just changed here.
        if (selectedCount >= maxCount) {
            // The result extra needs an ArrayList, so the selection is copied into one.
            returnPhotos(new ArrayList<>(selected));
        }
    }

    public void returnPhotos(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths));
        finish();
    }

    public void onCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which can come from a cancelled request, or a refusal, leaves the
        // picker open with nothing done.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    public void takePhoto() {
        // The time in milliseconds makes each capture's file name new, in the app's own external
        // files folder.
        cameraFile = new File(getExternalFilesDir(null), "camera_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider the app declares, or getUriForFile throws.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            // A capture returns just this one path, whatever was selected in the grid.
            paths.add(cameraFile.getAbsolutePath());
            returnPhotos(paths);
        }
    }
}
