/*
 * Serves as the tattoo feature's start screen, with three labels that start a new edit, open saved
 * works or open an inspiration screen. Starting an edit sets the editor flag in shared state and
 * shows a picture-source dialog. A camera or gallery file comes back through onActivityResult to
 * processFile, which shows a progress dialog and runs prepareImage on a background executor. That
 * decodes the file, writes a temporary copy and posts showResult to the main thread, which closes
 * the dialog and navigates to the editor with the image's URI.
 */
package com.vallevex.photoswithtattoos.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import app.common.media.BitmapLoader;
import app.ui.binding.LabelsBinding;
import app.ui.binding.ThreeRowBinding;
import app.ui.binding.SimpleContainerBinding;
import app.navigation.BaseFragment;
import app.navigation.TattooDirections;
import app.util.ImageFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.images.picker.PickerCallback;
import lib.images.picker.ImagePicker;

import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class TattooFragment extends BaseFragment implements View.OnClickListener {

    public ImagePicker imagePicker;
    /**
     * Set on the background thread by prepareImage and read on the main thread by showResult.
     */
    public Uri imageUri;
    public AlertDialog dialog;

    private void showResult() {

        dismissDialog();
        navigateIfOnDestination(TattooDirections.actionTattooToEditor(imageUri), R.id.dest_tattoo_fragment);
    }

    private void showMyWorks() {
        navigateIfOnDestination(TattooDirections.actionTattooToMyWorks(), R.id.dest_tattoo_fragment);
    }

    private void openCamera() {
        imagePicker.openCamera(this);
    }

    private void openGallery() {
        imagePicker.openGallery(this);
    }

    /**
     * Runs on the background executor; if the host activity is gone it returns without posting
     * showResult.
     */
    private void prepareImage(File file) {


        if (ImageFiles.isActivityGone(getHostActivity()))
            return;

        Bitmap bitmap = BitmapLoader.decode(getHostActivity(), file.getAbsolutePath());
        // A null result from the temp-file save makes the code fall back to the picked file's own
        // URI, so the editor still receives an image.
        imageUri = ImageFiles.saveToTempFile(getHostActivity(), bitmap, file.getAbsolutePath());

        if (imageUri == null)
            imageUri = Uri.fromFile(file);

        // Navigation must happen on the main thread, so showResult is posted there instead of
        // being called directly.
        MyApplication.getExecutors().mainThread().execute(this::showResult);
    }

    public final void dismissOptionsDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The progress dialog appears on the calling thread before the background work starts, and
     * showResult closes it.
     */
    public final void processFile(File file) {

        showProgressDialog();

        MyApplication.getExecutors().background().execute(() -> {

            prepareImage(file);
        });

    }

    public final void showOptionsDialog() {

        LayoutInflater inflater = getLayoutInflater();
        ThreeRowBinding rowsBinding = ThreeRowBinding.inflate(inflater);

        rowsBinding.secondRow.setOnClickListener(this);
        rowsBinding.thirdRow.setOnClickListener(this);
        rowsBinding.firstRow.setOnClickListener(this);

        // With no camera on the device, the second row is hidden.
        if (!ImageFiles.hasCamera(getContext()))
            rowsBinding.secondRow.setVisibility(View.GONE);

        dialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.DialogTheme))
                .setCustomTitle(SimpleContainerBinding.inflate(inflater).getRoot())
                .setView(rowsBinding.getRoot())
                .create();

        dialog.show();

        if (dialog.getWindow() != null)
        dialog.getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker handles results here; its callback reports the picked files, errors or
        // cancellation.
        imagePicker.handleActivityResult(requestCode, resultCode, data, getHostActivity(), new PickerCallback() {
            @Override
            public void onPicked(MediaFile[] imageFiles, MediaSource source) {

                dismissOptionsDialog();

                List<MediaFile> fileList = new ArrayList<>(Arrays.asList(imageFiles));
                // Only the first file is used, matching the single-selection picker built in
                // onCreateView.
                MediaFile imageFile = fileList.get(0);
                File file = imageFile.getFile();

                processFile(file);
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

    @Override
    public void onClick(View v) {

        final int id = v.getId();

        // The editor flag is set before the source dialog opens, so it is already in shared state
        // when the picked image reaches the editor.
        if (id == R.id.btnStart) {
            MyApplication.getState().setEditor(true);
            showOptionsDialog();
        } else if (id == R.id.btnMyWorks)
            withStoragePermission(() -> showMyWorks());
        else if (id == R.id.btnInspire)
            navigateIfOnDestination(TattooDirections.actionTattooToInspire(), R.id.dest_tattoo_fragment);
        else if (id == R.id.source_camera) {
            withCameraPermission(() -> openCamera());
        }else if (id == R.id.source_gallery) {
            withStoragePermission(() -> openGallery());
        } else if (id == R.id.source_bodies) {
            // The bodies row skips picking, so the dialog is closed here before navigating.
            dismissOptionsDialog();
            navigateIfOnDestination(TattooDirections.actionTattooToBodies(), R.id.dest_tattoo_fragment);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is local because nothing else in this class reads the labels after their
        // click listeners are set.
        LabelsBinding binding = LabelsBinding.inflate(inflater, container, false);

        binding.thirdLabel.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);

        // Built per view creation with single selection and no copying to the public gallery;
        // onActivityResult and the camera and gallery clicks depend on it.
        ImagePicker.Builder builder = new ImagePicker.Builder(getHostActivity());
        builder.copyImagesToPublicGallery(false);
        builder.allowMultiple(false);
        imagePicker = builder.build();

        return binding.getRoot();

    }

}
