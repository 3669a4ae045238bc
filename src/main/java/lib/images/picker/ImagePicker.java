/*
 * Launches camera or gallery pickers from a fragment or an activity with its own request codes,
 * then turns the returned result into files handed to a PickerCallback. The camera path writes
 * straight into a cache file made before launch and kept in cameraFile, so handleActivityResult
 * has to run on the same instance that opened the camera. Gallery results, a single Uri or a
 * ClipData of several, are each streamed into a fresh cache file. When the builder asked for it,
 * every resulting file is also inserted into the public media store before onPicked.
 */
package lib.images.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Picks images from the camera (which writes to a file) or the gallery (whose images are copied
 * to files), and hands the files to a {@link PickerCallback}.
 */
public class ImagePicker {

    /**
     * These codes let handleActivityResult skip results meant for other callers; both the camera
     * and gallery launches use them.
     */
    static final int REQUEST_CAMERA = 3401;
    static final int REQUEST_GALLERY = 3402;

    private final Context context;
    private final boolean copyToPublicGallery;
    private final boolean allowMultiple;
    /**
     * Set by every cameraIntent call and read when the camera result comes back, so a second
     * camera launch before that result replaces the first file.
     */
    private File cameraFile;

    private ImagePicker(Builder builder) {
        // The application context serves the cache folder, FileProvider and content resolver, so
        // the picker holds no reference to the calling activity.
        this.context = builder.context.getApplicationContext();
        this.copyToPublicGallery = builder.copyToPublicGallery;
        this.allowMultiple = builder.allowMultiple;
    }

    public static class Builder {
        private final Context context;
        private boolean copyToPublicGallery;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder copyImagesToPublicGallery(boolean copy) {
            this.copyToPublicGallery = copy;
            return this;
        }

        public Builder allowMultiple(boolean allow) {
            this.allowMultiple = allow;
            return this;
        }

        public ImagePicker build() {
            return new ImagePicker(this);
        }
    }

    public void openCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void openCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    private Intent cameraIntent() {
        // Only a name is made here; the camera app writes the picture into it through the content
        // Uri below.
        cameraFile = newFile("jpg");
        // The authority is the package name plus ".provider"; getUriForFile throws unless a
        // FileProvider with that authority is declared and its paths cover the cache "picked"
        // folder.
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        // The write-permission flag lets the camera app write to the Uri it is given.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, PickerCallback callback) {
        // Results with other request codes return untouched, so a caller can forward every result
        // here.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        MediaSource source = requestCode == REQUEST_CAMERA ? MediaSource.CAMERA_IMAGE : MediaSource.GALLERY;
        // Any non-OK result, such as the user backing out, reports onCanceled with the source
        // taken from the request code.
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            if (source == MediaSource.CAMERA_IMAGE) {
                // The camera result's intent is not read; the file made by cameraIntent is trusted
                // to hold the picture.
                files.add(new MediaFile(cameraFile));
            } else if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    files.add(new MediaFile(copy(clip.getItemAt(i).getUri())));
                }
            } else if (data != null && data.getData() != null) {
                files.add(new MediaFile(copy(data.getData())));
            }
            // An OK gallery result with null data, or with neither ClipData nor a Uri, ends here
            // as a cancel.
            if (files.isEmpty()) {
                callback.onCanceled(source);
                return;
            }
            // The public copy's title is the cache file's name; the cache file itself stays where
            // it is.
            if (copyToPublicGallery) {
                for (MediaFile file : files) {
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getFile().getAbsolutePath(),
                            file.getFile().getName(), null);
                }
            }
            callback.onPicked(files.toArray(new MediaFile[0]), source);
        } catch (IOException e) {
            callback.onError(e, source);
        }
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile("jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and throwing turns that into the onError path
            // instead of an empty file.
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end, which the "> 0" test stops on.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File newFile(String extension) {
        // Everything goes into a "picked" subfolder of the app cache; mkdirs returns false once it
        // exists, which is why its result is not checked.
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "." + extension);
    }
}
