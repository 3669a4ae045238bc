/*
 * Decodes the picture named by the intent's data and lets the user outline part of it with a
 * freehand, oval or rectangle selector. The cut-out becomes a sticker shown over a background
 * picked from a list that is loaded at start. Pictures from the camera or the gallery and typed
 * text become further stickers on the same view. Save renders the sticker view to a PNG in the
 * cache, sometimes after an interstitial, and opens the preview. When the preview answers with a
 * path, that path is handed back and the screen closes. The bitmap field is shared by rotation and
 * the cut-out, so a selection always masks the current orientation.
 */
package com.bridetor.image_cropper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.image_cropper.adapter.PickerImageType;
import com.bridetor.image_cropper.model.BackgroundImage;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.crop.AdConfig;
import app.crop.BitmapUtils;
import app.crop.dialog.AddTextDialog;
import app.crop.dialog.SourceDialog;
import app.cropper.picker.ImagePickerAdapter;
import app.cropper.prefs.CropperPreferences;
import app.sticker.lib.widget.model.DrawableSticker;
import app.sticker.lib.widget.model.TextSticker;
import app.util.ImageFiles;
import lib.images.picker.ImagePicker;
import lib.images.picker.PickerCallback;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * The background changer's cropper. The user cuts the subject out of the picture, then puts it as
 * a sticker on a background from the server, with more pictures and text, and saves it through
 * the preview. It answers request 1001 with the path of its result in the extra
 * "intent_extra_result_file_path".
 */
public class ImageCropperActivity extends AppCompatActivity implements SourceDialog.SourceListener {

    /**
     * onActivityResult checks the preview's answer against 1002, and onRequestPermissionsResult
     * checks the camera request against 1003.
     */
    private static final int REQUEST_PREVIEW = 1002;
    private static final int REQUEST_CAMERA_PERMISSION = 1003;

    private FreehandView freehandView;
    private StickerView stickerView;
    private ImageView backgroundView;
    private View backgroundPicker;
    /**
     * The picture being cut. rotate replaces it, and onSelection masks whatever it holds at that
     * moment.
     */
    private Bitmap bitmap;
    /**
     * The tool button shown as selected, remembered so that picking another one can unselect it.
     */
    private View selectedTool;
    private ImagePicker imagePicker;

    /**
     * Started for result from a fragment, so the answer arrives in that fragment's
     * onActivityResult under request 1001.
     */
    public static void start(Fragment fragment, Uri uri) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ImageCropperActivity.class).setData(uri), 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_cropper_activity_image_cropper);
        bitmap = ImageFiles.decodeUri(this, getIntent().getData(), null);
        // When decoding yields no picture, the screen closes before any view or listener is set
        // up.
        if (bitmap == null) {
            finish();
            return;
        }
        imagePicker = new ImagePicker.Builder(this).build();
        freehandView = findViewById(R.id.freehandView);
        stickerView = findViewById(R.id.stickerView);
        backgroundView = findViewById(R.id.stickerViewBgImage);
        backgroundPicker = findViewById(R.id.backgroundPickerLayout);

        // A cached source: the view leaves the bitmap alone, which the cut-out reads.
        freehandView.setImage(ImageSource.cachedBitmap(bitmap));
        freehandView.setOnDrawFinishedListener(this::onSelection);
        // Freehand is selected up front, so the view has a selector type before the first stroke.
        selectTool(findViewById(R.id.freehandLayout), SelectorType.Freehand);
        findViewById(R.id.freehandLayout).setOnClickListener(v -> selectTool(v, SelectorType.Freehand));
        findViewById(R.id.ovalLayout).setOnClickListener(v -> selectTool(v, SelectorType.Circle));
        findViewById(R.id.rectangleLayout).setOnClickListener(v -> selectTool(v, SelectorType.Square));
        findViewById(R.id.rotateLayout).setOnClickListener(v -> rotate());

        findViewById(R.id.changeBgButton).setOnClickListener(v -> backgroundPicker.setVisibility(View.VISIBLE));
        findViewById(R.id.bgPickerClose).setOnClickListener(v -> backgroundPicker.setVisibility(View.GONE));
        findViewById(R.id.anotherImageButton).setOnClickListener(v -> new SourceDialog(this).show(getSupportFragmentManager(), SourceDialog.class.getSimpleName()));
        findViewById(R.id.addTextButton).setOnClickListener(v -> AddTextDialog.show(this).setListener(this::addText));
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
        // The list arrives through a callback, and showBackgrounds decides whether the picker and
        // its button are shown at all.
        BackgroundImagesUtil.loadBackgroundImages(this, this::showBackgrounds);
    }

    private void selectTool(View tool, SelectorType type) {
        // Only one tool looks selected at a time; the first call finds no previous tool.
        if (selectedTool != null) {
            selectedTool.setSelected(false);
        }
        selectedTool = tool;
        tool.setSelected(true);
        freehandView.setSelectorType(type);
    }

    private void rotate() {
        // The view keeps the source it was given, so each rotation hands it the new bitmap again.
        bitmap = BitmapUtils.rotateBitmap(bitmap, 90);
        freehandView.setImage(ImageSource.cachedBitmap(bitmap));
    }

    /**
     * The path is in the picture's pixels. A selection that misses the picture cuts nothing out.
     */
    private void onSelection(Path path) {
        RectF bounds = new RectF();
        // With exact set to true, the bounds follow the path's curves rather than its control
        // points.
        path.computeBounds(bounds, true);
        // intersect returns false when there is no overlap, and otherwise shrinks bounds to the
        // overlap. For example, a path inside (-50,-50)-(-10,-10) on a 400×300 picture misses it
        // and only shows the toast.
        if (!bounds.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            Toast.makeText(this, R.string.adm_cropper_make_selection_within_image_boundary, Toast.LENGTH_SHORT).show();
            return;
        }
        // maskBitmap gets the picture, the outline and the picture's larger side, which is 400 for
        // a 400×300 picture.
        Bitmap cutOut = BitmapUtils.maskBitmap(bitmap, path, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // The cropping UI is hidden and the sticker stage shown only after a cut-out exists.
        findViewById(R.id.cropScreen).setVisibility(View.GONE);
        findViewById(R.id.previewScreen).setVisibility(View.VISIBLE);
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), cutOut)));
        // The tip about adding another picture shows once; the flag is stored right after it
        // appears.
        if (!CropperPreferences.isAddAnotherTutorialShown(this)) {
            Toast.makeText(this, R.string.adm_cropper_another_image_tooltip, Toast.LENGTH_LONG).show();
            CropperPreferences.setAddAnotherTutorialShown(this, true);
        }
    }

    /**
     * An empty list (none on the server, or no answer) leaves the plain background.
     */
    private void showBackgrounds(List<BackgroundImage> backgrounds) {
        List<ImagePickerAdapter.ImageItem> items = new ArrayList<>();
        for (BackgroundImage background : backgrounds) {
            // Every background becomes a static picker item with id 0 and its url as the path.
            items.add(new ImagePickerAdapter.ImageItem(0, background.getUrl(), PickerImageType.STATIC_IMAGE));
        }
        RecyclerView list = findViewById(R.id.bgPickerRecyclerView);
        list.setAdapter(new ImagePickerAdapter(this, R.layout.adm_cropper_row_bg_image_list, items,
                item -> Glide.with(this).load(item.getPath()).into(backgroundView)));
        // The picker opens on its own as soon as backgrounds exist; an empty list hides both the
        // picker and the change-background button.
        backgroundPicker.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.changeBgButton).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void addText(String text, int colorCode, Typeface typeface) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(colorCode);
        sticker.setTypeface(typeface);
        stickerView.addSticker(sticker);
    }

    private void addPicture(Bitmap picture) {
        // A picked file that fails to decode adds nothing.
        if (picture != null) {
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), picture)));
        }
    }

    @Override
    public void onCamera() {
        // With the permission granted the camera opens at once; otherwise the request's answer
        // reopens the camera through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            imagePicker.openCamera(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onGallery() {
        imagePicker.openGallery(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, or a denial does nothing.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            imagePicker.openCamera(this);
        }
    }

    /**
     * Draws the background with the stickers (without the selection frame) into a file and opens
     * the preview, after the interstitial when the save count reaches the ad interval.
     */
    private void save() {
        // This must come before draw, since draw renders whatever the view shows.
        stickerView.clearSelection();
        // The output takes the view's on-screen size, not the size of the source picture.
        Bitmap result = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(result));
        // Each save gets a new name from the current time in milliseconds; mkdirs creates the
        // cropped folder on first use.
        File file = new File(getCacheDir(), "cropped/" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        // The stream is closed by try-with-resources; on a write error the toast shows and no
        // preview opens.
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.adm_cropper_error_saving_image_to_file, Toast.LENGTH_SHORT).show();
            return;
        }
        AdConfig adConfig = AdConfig.getInstance();
        // The counter grows on every save that reaches this point. With an interval of 3, returned
        // values 3, 6 and 9 give 0 modulo 3, so those saves show the interstitial before the
        // preview.
        if (CropperPreferences.incrementInterstitialCounter(this) % adConfig.interval == 0) {
            adConfig.interstitialAds.show(this, () -> ImagePreviewActivity.startPreview(this, file));
        } else {
            ImagePreviewActivity.startPreview(this, file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview's path is forwarded under the key the caller reads, and the cropper closes
        // with it.
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent().putExtra("intent_extra_result_file_path", data.getStringExtra("intent_extra_preview_image_path")));
            finish();
            return;
        }
        // Every other result goes to the picker, which reports it through the callback below.
        imagePicker.handleActivityResult(requestCode, resultCode, data, this, new PickerCallback() {
            @Override
            public void onPicked(MediaFile[] imageFiles, MediaSource source) {
                // Only the first picked file is used, and it is decoded into a new sticker.
                addPicture(ImageFiles.decodeUri(ImageCropperActivity.this, Uri.fromFile(imageFiles[0].getFile()), null));
            }

            @Override
            public void onError(Throwable error, MediaSource source) {
                // Failures are only printed; cancelling changes nothing.
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {
            }
        });
    }
}
