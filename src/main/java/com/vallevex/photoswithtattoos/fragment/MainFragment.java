/*
 * Serves as the main menu screen. Each grid cell either navigates to another screen or opens the
 * photo editor. The remove-object, blur and change-background cells instead record the chosen
 * feature in shared application state and open a picture-source dialog. A camera or gallery pick
 * returns through onActivityResult to startFeature, which reads that state and launches the image
 * editor with a tool preset or the cropper. Editor and cropper results both end in processBitmap,
 * which saves the bitmap on a background executor and then opens the saved-image screen on the
 * main thread.
 */
package com.vallevex.photoswithtattoos.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridetor.image_cropper.ImageCropperActivity;
import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;
import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import app.crop.CropResults;
import app.common.media.MediaStorage;
import app.ui.binding.MenuGridBinding;
import app.ui.binding.ThreeRowBinding;
import app.ui.binding.SimpleContainerBinding;
import app.navigation.BaseFragment;
import app.navigation.MainDirections;
import app.util.ImageFiles;
import app.util.ToolPresets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lib.images.picker.PickerCallback;
import lib.images.picker.ImagePicker;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class MainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; onActivityResult reads the image back through its previewImage view, so
     * it must be inflated before any editor result arrives.
     */
    public MenuGridBinding binding;
    /**
     * Built in onCreateView and dereferenced by the camera, gallery and result paths, so those
     * must not run before the view is created.
     */
    public ImagePicker imagePicker;
    /**
     * Written by saveBitmapAndShow on a background thread and read by showSavedImage after the
     * main-thread hand-off.
     */
    public Uri imageUri;
    /**
     * Holds the picture-source dialog from the latest showOptionsDialog call; each call replaces
     * it, so dismissOptionsDialog closes only the newest one.
     */
    public AlertDialog dialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on the main thread once the save has finished and imageUri holds the new file.
     */
    private void showSavedImage(boolean fromImageEditor) {

        dismissDialog();

        navigateIfOnDestination(MainDirections.actionMainToImageSaved(imageUri), R.id.dest_main_fragment);
        getHostActivity().requestRating("rateAfterSaveBlurBlemishAndChangeBg", 2, 3);

        // Only results that came back from the image editor notify the host activity; cropper
        // results skip this.
        if (fromImageEditor)
          getHostActivity().onEditedImageSaved();
    }

    private void openCamera() {
        imagePicker.openCamera(this);
    }

    private void openGallery() {
        imagePicker.openGallery(this);
    }

    /**
     * Runs on the background executor that processBitmap uses, so blocking work here does not
     * stall the UI.
     */
    private void saveBitmapAndShow(Bitmap bitmap, boolean
            fromImageEditor) {

        // If the host activity is gone, nothing is saved and nothing is posted back to the main
        // thread.
        if (ImageFiles.isActivityGone(getHostActivity()))
            return;

        try {
            // The file is named after the current time in milliseconds. If saving throws, the
            // progress dialog closes with a message and the saved-image screen is not opened.
            imageUri = MediaStorage.saveBitmap(getHostActivity(), bitmap, String.valueOf(System.currentTimeMillis()), MediaStorage.getFolder(getHostActivity(), "image"));
        } catch (IOException e) {
            e.printStackTrace();
            // This method runs on a background thread, so the dialog and toast work is posted to
            // the main-thread executor.
            MyApplication.getExecutors().mainThread().execute(() -> {
                dismissDialog();
                showToast(getString(R.string.adm_cropper_error_saving_image_to_file));
            });
            return;
        }

        // Waits 500 ms on the background thread before handing off; an interruption is only logged
        // and the hand-off still happens.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        MyApplication.getExecutors().mainThread().execute(() -> showSavedImage(fromImageEditor));

    }

    /**
     * Does nothing when no dialog has been created yet or it is already closed.
     */
    public final void dismissOptionsDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The progress dialog is shown on the calling thread. showSavedImage dismisses it after the
     * background save finishes, or the save-failure message does.
     */
    public final void processBitmap(Bitmap bitmap, boolean fromImageEditor) {

        showProgressDialog();

        MyApplication.getExecutors().background().execute(() -> {

            saveBitmapAndShow(bitmap, fromImageEditor);
        });

    }

    /**
     * Builds a three-row picker dialog whose rows all report to onClick, where their ids pick
     * camera, gallery or bodies.
     */
    public void showOptionsDialog() {

        LayoutInflater inflater = getLayoutInflater();
        ThreeRowBinding rowsBinding = ThreeRowBinding.inflate(inflater);

        rowsBinding.secondRow.setOnClickListener(this);
        rowsBinding.thirdRow.setOnClickListener(this);
        rowsBinding.firstRow.setOnClickListener(this);

        // The second row is hidden when the device has no camera, leaving two visible rows.
        if (!ImageFiles.hasCamera(getContext()))
            rowsBinding.secondRow.setVisibility(View.GONE);

        dialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.DialogTheme))
                .setCustomTitle(SimpleContainerBinding.inflate(inflater).getRoot())
                .setView(rowsBinding.getRoot())
                .create();

        dialog.show();

        // Setting a null background drawable removes the window's default background, so only the
        // custom layout is drawn.
        if (dialog.getWindow() != null)
        dialog.getWindow().setBackgroundDrawable(null);

    }

    /**
     * Starts the external image editor on the picked photo with only the given tool preset
     * enabled.
     */
    public void launchImageEditor(Uri imageUri, ToolsFactory.Tools[] tools) {

        Calendar cal = Calendar.getInstance();
        // The output path lives in the app's external cache directory and is named from the
        // current time, e.g. image_editor_<millis>.jpg.
        Uri outputUri = Uri.parse(getHostActivity().getExternalCacheDir() + File.separator + "image_editor_" + cal.getTimeInMillis() + ".jpg");

        Intent imageEditorIntent = new AdobeImageIntent.Builder(getHostActivity())
                .setData(imageUri)
                .withOutput(outputUri)
                .withOutputFormat(Bitmap.CompressFormat.JPEG)
                .withOutputQuality(90)
                .withToolList(tools)
                .withOutputSize(MegaPixels.Mp15)
                .build();


        // Request code 100 is the value matched by case 100 in onActivityResult.
        startActivityForResult(imageEditorIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the editor branch depends on RESULT_OK here; the crop check and the picker hand-off
        // below run for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null && data.getExtras() != null) {

                        Bundle bundle = data.getExtras();
                        // The edited image's URI comes back in the EXTRA_STREAM extra.
                        Uri uri = (Uri) bundle.get(Intent.EXTRA_STREAM);
                        binding.previewImage.setImageURI(uri);

                        // The bitmap is read back from the preview view after setImageURI, so what
                        // gets saved is the bitmap that view decoded.
                        BitmapDrawable drawable = (BitmapDrawable) binding.previewImage.getDrawable();
                        Bitmap bitmap = drawable.getBitmap();

                        processBitmap(bitmap, true);

                    }
                    break;

            }
        }

        // Cropper results are saved with fromImageEditor false, so showSavedImage skips the editor
        // notification.
        if (CropResults.isResultOk(requestCode, resultCode, data)) {

            Bitmap bitmap = CropResults.getResultBitmap(data);

            processBitmap(bitmap, false);
        }

        // Every result is also passed to the picker, which calls back onPicked only for its own
        // camera or gallery results.
        imagePicker.handleActivityResult(requestCode, resultCode, data, getHostActivity(), new PickerCallback() {
            @Override
            public void onPicked(MediaFile[] imageFiles, MediaSource source) {

                dismissOptionsDialog();

                List<MediaFile> fileList = new ArrayList<>(Arrays.asList(imageFiles));
                // Only the first file is used; the picker was built with allowMultiple(false).
                MediaFile imageFile = fileList.get(0);
                File file = imageFile.getFile();
                Uri uri = Uri.fromFile(file);
                startFeature(uri);
            }

            @Override
            public void onError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {

            }
        });

    }

    /**
     * Runs the flow of the feature the user chose on the picked photo.
     */
    public void startFeature(Uri uri) {
        // Only the feature the user chose last is set.
        if (MyApplication.getState().isRemoveObject()) {
            // The flags are tested in this order, so if more than one were true, remove-object
            // would win over blur and blur over change-background.
            launchImageEditor(uri, ToolPresets.blemishTools);
        } else if (MyApplication.getState().isBlurBackground()) {
            launchImageEditor(uri, ToolPresets.blurTools);
        } else if (MyApplication.getState().isChangeBackground()) {
            ImageCropperActivity.start(MainFragment.this, uri);
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored once the host activity is gone.
        if (ImageFiles.isActivityGone(getHostActivity()))
            return;

        final int id = v.getId();

        if (id == R.id.btnTattoo) {

            getHostActivity().logEvent("Tattoo Main");
            navigateIfOnDestination(MainDirections.actionMainToTattoo(), R.id.dest_main_fragment);
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.btnPhotoEditor) {

            getHostActivity().logEvent("Photo Editor");
            PhotoEditorActivity.start(getHostActivity());
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.btnRemoveObject) {

            getHostActivity().logEvent("Remove Object");
            // The flag is set before the dialog opens so startFeature can read it when the picked
            // photo comes back.
            MyApplication.getState().setRemoveObject(true);
            showOptionsDialog();
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.btnChangeBackground) {

            getHostActivity().logEvent("Change Background");
            MyApplication.getState().setChangeBackground(true);
            showOptionsDialog();
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.btnBlurBackground) {

            getHostActivity().logEvent("Blur");
            MyApplication.getState().setBlurBackground(true);
            showOptionsDialog();
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.btnTattooCelebrity) {
            getHostActivity().logEvent("Tattoo Celebrity");
            navigateIfOnDestination(MainDirections.actionMainToCelebrity(), R.id.dest_main_fragment);
            getHostActivity().onFeatureOpened();
        } else if (id == R.id.source_camera) {
            withCameraPermission(() -> openCamera());
        } else if (id == R.id.source_gallery) {
            withStoragePermission(() -> openGallery());
        } else if (id == R.id.source_bodies) {
            // The bodies row skips picking, so the dialog is closed here before navigating.
            dismissOptionsDialog();
            navigateIfOnDestination(MainDirections.actionMainToBodies(), R.id.dest_main_fragment);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Each of the six cells reports to onClick, which routes by view id.
        binding = MenuGridBinding.inflate(inflater, container, false);

        binding.fifthCell.setOnClickListener(this);
        binding.thirdCell.setOnClickListener(this);
        binding.fourthCell.setOnClickListener(this);
        binding.secondCell.setOnClickListener(this);
        binding.firstCell.setOnClickListener(this);
        binding.sixthCell.setOnClickListener(this);

        // The picker is configured for a single image and does not copy picks into the public
        // gallery.
        ImagePicker.Builder builder = new ImagePicker.Builder(getHostActivity());
        builder.copyImagesToPublicGallery(false);
        builder.allowMultiple(false);
        imagePicker = builder.build();

        return binding.getRoot();
    }

}
