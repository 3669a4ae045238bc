/*
 * Runs an Android photo-editing screen that lays GPUImage filters, frames and blends over a photo
 * and lets the user place image and text stickers on a StickerView above it. Confirming blends any
 * stickers into a filter, renders the filtered bitmap on a background thread, and writes it
 * through ImageFiles as a numbered history file that becomes the new base image; undo and redo
 * move historyIndex through those files. updateState is the hub most actions pass through: it
 * stores the new EditorState and sets which action buttons show. For any state other than EDITING
 * it also clears filters, frames, stickers and tool panels. Tool panels open through selectTool,
 * which refuses while an edit is unconfirmed, and each panel's adapter is built the first time it
 * opens. A download receiver, registered for the life of the view, refreshes the tattoo lists when
 * a download completes.
 */
package com.vallevex.photoswithtattoos.fragment;

import com.vallevex.photoswithtattoos.R;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gpuimage.GPUImageFilterTools;
import com.vallevex.photoswithtattoos.MyApplication;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import app.common.account.ContextUtils;
import app.common.view.ViewUtils;

import app.sticker.lib.widget.model.DrawableSticker;
import app.sticker.lib.widget.model.Sticker;
import app.sticker.lib.widget.model.StickerIcon;
import app.sticker.lib.widget.model.StickerIconEvent;
import app.sticker.lib.widget.model.TextSticker;

import app.tattoo.adapters.ColorAdapter;
import app.tattoo.adapters.FilterAdapter;
import app.tattoo.adapters.FilterThumbAdapter;
import app.tattoo.adapters.FontAdapter;
import app.tattoo.adapters.FrameAdapter;
import app.tattoo.adapters.PhotoAdapter;
import app.tattoo.adapters.StickerAdapter;
import app.ui.binding.EditorFragmentBinding;
import app.ui.binding.TextPanelBinding;
import app.navigation.BaseFragment;
import app.tattoo.core.navigation.EditorFragmentArgs;
import app.navigation.ImageSavedDirections;
import app.util.ImageFiles;


import java.util.Calendar;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class EditorFragment extends BaseFragment
        implements View.OnClickListener, FilterThumbAdapter.OnFilterThumbSelectedListener, FilterAdapter.OnFilterSelectedListener,
        FrameAdapter.OnFrameSelectedListener, StickerAdapter.OnStickerSelectedListener, PhotoAdapter.OnPhotoSelectedListener,
        ColorAdapter.OnColorSelectedListener, StickerView.OnStickerOperationListener {
    /**
     * CANCEL is only a request: updateState turns it into START or EDITED, so neither state nor
     * previousState ever holds it. EDITING is the one state in which filters, frames and stickers
     * stay on screen.
     */
    public enum EditorState {
        START, EDITED, HISTORY_MOVE, EDITING, CANCEL
    }

    public EditorFragmentBinding binding;

    /**
     * The image on screen without unconfirmed edits: the decoded source at first, then each
     * captured or history entry. cancelEditing shows it again, saveTattooImage takes its pixel
     * size and fitImageToPreview its aspect ratio.
     */
    public Bitmap currentBitmap;
    /**
     * The sticker the per-sticker controls act on, set when a text or tattoo sticker is added.
     * This class never resets it to null, and isTextStickerSelected falls back to it when the
     * StickerView has no selection.
     */
    public Sticker currentSticker;
    public Uri sourceUri;
    /**
     * historyIndex is the history entry on screen and historyCount the highest entry redo can
     * reach; entry 0 is the source image written by prepareCaches. Undo is possible while
     * historyIndex > 0 and redo while historyIndex < historyCount.
     */
    public int historyIndex = 0;
    public int historyCount = 0;

    public EditorState state = EditorState.START;
    /**
     * The state before the last updateState call; updateState reads it to decide what a CANCEL
     * request becomes.
     */
    public EditorState previousState = EditorState.START;
    /**
     * selectTool pairs these by position: the button at index i lights up and the panel at index i
     * opens. toolPanels has a sixth entry, brightnessPanel, which selectTool never reaches;
     * onPhotoSelected and showSelectedPanel open it directly.
     */
    public ImageButton[] toolButtons;
    public LinearLayout[] toolPanels;
    /**
     * Resource id of the open tool, 0 when none. selectTool compares against it to close a tool on
     * a second tap, and showSelectedPanel uses it to reopen a hidden panel.
     */
    public int selectedToolId;
    /**
     * The adapters are created on first use by the setup methods and then reused. updateState
     * checks several of them for null because it first runs from onCreateView, before any exist.
     */
    public StickerAdapter stickerAdapter;
    public FilterThumbAdapter effectAdapter;
    public FilterAdapter adjustAdapter;
    public PhotoAdapter tattooListAdapter;
    public FrameAdapter frameAdapter;
    public FontAdapter fontAdapter;
    public ColorAdapter tattooColorAdapter;
    public ColorAdapter textColorAdapter;
    public ColorAdapter shadowColorAdapter;


    /**
     * Any completed download refreshes the list, since the id is only logged. It is registered while
     * the view exists.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        // A receiver registered without a handler runs onReceive on the main thread, so it may
        // touch the adapters and views directly.
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            Log.e("EditorFragment", "Download completed ID: " + id);

            // stickerAdapter exists only once the sticker tool has been opened; before that there
            // is no list to refresh. The tattoo strip is rebuilt with a new PhotoAdapter for the
            // selected item rather than only notified.
            if (stickerAdapter != null) {
                stickerAdapter.notifyDataSetChanged();
                EditorFragment.this.setupTattooList(stickerAdapter.getSelectedItem());

            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // stickerPanel reports a width and height of 0 until it has been laid out, so the sizing
        // is posted with a 10 ms delay instead of running here.
        new Handler(Looper.getMainLooper()).postDelayed(this::fitImageToPreview, 10);
        // Registered on the host activity and removed in onDestroyView, so the receiver's lifetime
        // matches this view's.
        getHostActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroyView() {
        getHostActivity().unregisterReceiver(downloadReceiver);
        super.onDestroyView();
    }

    /**
     * Last step of a confirm, on the main thread. The stickers are already drawn into the saved
     * bitmap through the blend filter, so they are removed. EDITED then clears the blend filter
     * and panels, and dismissDialog closes the progress dialog shown in onClick.
     */
    private void applyCapturedImage(Uri updatedUri) {
        Log.e("EditorFragment", "ic_confirm clicked 4 mainThread : " + updatedUri);

        if (binding.stickerView.getStickerCount() > 0) {
            binding.stickerView.removeAllStickers();
        }

        // Loading the history file makes the captured image the new base that later filters apply
        // to.
        binding.gpuImageView.setImage(updatedUri);
        updateState(EditorState.EDITED);
        dismissDialog();
    }

    /**
     * This runs through the background executor. It reads the filtered bitmap, writes it as the next
     * history entry and keeps it as currentBitmap for later cancels and saves.
     */
    private void captureOnIoThread() {
        // Reads the image with the active filter applied, which after captureWithStickers may be
        // the sticker blend, so the saved entry contains the stickers.
        currentBitmap = binding.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
        Log.e("EditorFragment", "ic_confirm clicked 3 networkIO");

        // A confirm starts a new branch of history: with historyIndex 2 and historyCount 4, both
        // become 3, so entry 4 can no longer be reached by redo.
        historyCount = ++historyIndex;
        Uri updatedUri = ImageFiles.saveHistoryBitmap(getHostActivity(), currentBitmap, historyIndex);
        // applyCapturedImage changes views, so it is posted back to the main thread.
        MyApplication.getExecutors().mainThread().execute(() -> applyCapturedImage(updatedUri));
    }

    /**
     * Runs on the main thread only to hand the capture to the background executor, where the
     * bitmap read and file write happen.
     */
    private void captureOnMainThread() {
        Log.e("EditorFragment", "ic_confirm clicked 2 mainThread");
        MyApplication.getExecutors().background().execute(() -> {
            captureOnIoThread();
        });
    }


    /**
     * Run as the rating prompt's task: it opens the saved-image screen with the saved uri and then
     * tells the host activity that saving finished.
     */
    private void showSavedMessage(Uri uri) {
        navigateIfOnDestination(ImageSavedDirections.actionToImageSaved(uri), R.id.editorFragment);
        getHostActivity().showSaveFinished();
    }

    private void saveTattooImage() {
        // The current time in milliseconds makes each file name distinct, except for two saves in
        // the same millisecond.
        String name = "tattoo_" + Calendar.getInstance().getTimeInMillis() + ".png";
        // Saves the view's filtered image into a tattoos folder at currentBitmap's pixel size
        // rather than the on-screen size, then hands the resulting uri to rateThenShowSaved.
        binding.gpuImageView.saveToPictures("tattoos", name, currentBitmap.getWidth(), currentBitmap.getHeight(), this::rateThenShowSaved);
    }

    private void rateThenShowSaved(Uri uri) {
        Runnable savedMessageTask = () -> showSavedMessage(uri);
        // Navigation to the saved screen is wrapped as a task for the rating prompt instead of
        // running here directly.
        getHostActivity().showRatingPrompt("rateAfterTattooSave", 0, 1, savedMessageTask);
    }

    /**
     * Runs on the background executor after onClick shows the progress dialog. With stickers
     * present, their combined bitmap becomes the second input of a blend filter on the GPU view,
     * so the capture contains them; with none, the current filter is captured as it is.
     */
    private void captureWithStickers() {
        Log.e("EditorFragment", "ic_confirm clicked :" + state.name());
        Log.e("EditorFragment", "sticker count:" + binding.stickerView.getStickerCount());
        if (binding.stickerView.getStickerCount() > 0) {
            Bitmap stickerBitmap = binding.stickerView.getStickersBitmap();
            GPUImageTwoInputFilter blendFilter = (GPUImageTwoInputFilter) GPUImageFilterTools.createFilterForType(getContext(), GPUImageFilterTools.FilterType.BLEND);
            blendFilter.setBitmap(stickerBitmap);
            binding.gpuImageView.setFilter(blendFilter);
        }

        try {
            // The 100 ms pause lies between setting the blend filter and the later read of the
            // filtered bitmap; an interruption is only printed and the capture goes on.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The capture hops between threads in turn: main, then background for captureOnIoThread,
        // then main again for applyCapturedImage.
        MyApplication.getExecutors().mainThread().execute(() -> {
            captureOnMainThread();
        });
    }

    /**
     * Runs on the background executor from onCreateView: old history files are cleared and the
     * source bitmap is written as entry 0, the entry undo returns to from historyIndex 1.
     */
    private void prepareCaches() {
        ImageFiles.clearHistory(getContext());
        ImageFiles.saveHistoryBitmap(getContext(), currentBitmap, 0);
    }


    /**
     * Zeroing both counters hides the history buttons again through updateState. The filter, the
     * stickers, the rotation and currentBitmap all return to the source image.
     */
    private void resetEditor() {
        // A plain GPUImageFilter drops any frame, blend or effect filter.
        binding.gpuImageView.setFilter(new GPUImageFilter());
        binding.gpuImageView.setImage(sourceUri);
        // currentBitmap is decoded again from sourceUri so that later cancels and saves start from
        // the source, not from the last history entry.
        currentBitmap = ImageFiles.decodeUri(getHostActivity(), sourceUri, new BitmapFactory.Options());
        binding.stickerView.removeAllStickers();
        binding.gpuImageView.setRotation(Rotation.NORMAL);

        historyIndex = 0;
        historyCount = 0;
        ImageFiles.pruneHistory(getContext(), 1);
        // START is not EDITING, so updateState also clears panels, adapter selections and
        // stickers, and with both counters at 0 it hides the history buttons.
        updateState(EditorState.START);
        dismissDialog();
    }

    /**
     * Apply action of the text dialog. Empty input leaves the dialog open and changes nothing. A
     * new sticker needs selectTool to succeed, which fails while another edit is unconfirmed or
     * when the text tool is already selected; then the dialog stays open and nothing is added.
     */
    private void applyTextSticker(TextPanelBinding panel, boolean update, int textColor, AlertDialog dialog, View v) {
        String input = panel.inputEdit.getText().toString();
        if (TextUtils.isEmpty(input)) return;

        TextSticker sticker;
        if (!update) {
            if (!selectTool(R.id.panelToggleFour)) return;
            sticker = new TextSticker(getContext());
            sticker.setTypeface(loadTypeface("fonts/font.otf"));
            sticker.setText(input);
            sticker.setTextColor(textColor);
            sticker.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
            // 204 of 255 is 80% opacity, the same alpha the transparency bar gives at 80 (80 * 255
            // / 100 = 204).
            sticker.setAlpha(204);
            applyDefaultStyle(sticker);
            sticker.refresh();
            binding.stickerView.addSticker(sticker);
        } else {
            // The update path edits the StickerView's selected sticker, the one
            // showTextDialog(true) read the old text from; it must be a TextSticker.
            sticker = (TextSticker) binding.stickerView.getCurrentSticker();
            sticker.setText(input);
            sticker.refresh();
            binding.stickerView.updateSticker(sticker);
            binding.stickerView.invalidate();
        }

        currentSticker = sticker;
        // EDITING keeps the new sticker on screen; any other state would make updateState remove
        // every sticker.
        updateState(EditorState.EDITING);
        dialog.dismiss();
    }

    /**
     * Requires R.array.defaultColors to hold at least one entry.
     */
    public final int getDefaultColor() {
        return getHostActivity().getResources().getIntArray(R.array.defaultColors)[0];
    }

    private void returnToMain() {
        getHostActivity().navigateBack();
    }

    /**
     * Discard handler for showConfirmDialog: cancelEditing puts currentBitmap back before the
     * optional callback runs. The callback is null for the ic_cancel button, which only discards.
     */
    private void onDiscardConfirmed(Runnable callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        cancelEditing();
        if (callback != null) callback.run();
    }

    /**
     * The new face keeps the bold and italic choices, because loadTypeface reads them from the two
     * toggle buttons.
     */
    private void applyFontName(String font, int position) {
        if (!isTextStickerSelected()) return;
        TextSticker sticker = (TextSticker) currentSticker;
        sticker.setTypeface(loadTypeface(font));
        binding.stickerView.updateSticker(sticker);
        binding.stickerView.invalidate();
    }

    private void applyColorChange(Integer selectedColor, int position) {
        if (!isTextStickerSelected()) return;
        TextSticker sticker = (TextSticker) currentSticker;
        sticker.setTextColor(selectedColor);
        binding.stickerView.updateSticker(sticker);
        binding.stickerView.invalidate();
    }

    /**
     * closeButton and backButton double as bold and italic switches; their alpha, 1 for on and 0.3
     * for off, is the only place this choice is kept, and loadTypeface reads it back. The clicked
     * view's id decides which one flips, and the typeface is then rebuilt from the font list's
     * current item.
     */
    private void applyAlphaToggle(View v) {
        if (!isTextStickerSelected()) return;
        TextSticker sticker = (TextSticker) currentSticker;
        boolean close = binding.closeButton.getAlpha() == 1f;
        boolean back = binding.backButton.getAlpha() == 1f;

        if (v.getId() == R.id.bold) {
            binding.closeButton.setAlpha(close ? 0.3f : 1f);
        } else if (v.getId() == R.id.italic) {
            binding.backButton.setAlpha(back ? 0.3f : 1f);
        }

        sticker.setTypeface(loadTypeface(fontAdapter.getSelectedItem()));
        binding.stickerView.updateSticker(sticker);
        binding.stickerView.invalidate();
    }

    /**
     * An explicit colour here takes precedence over the adapter and default colours in applyStyle.
     */
    private void applyShadowColor(Integer selectedColor, int position) {
        if (!isTextStickerSelected()) return;
        TextSticker sticker = (TextSticker) currentSticker;
        applyStyle(sticker, selectedColor);
        binding.stickerView.updateSticker(sticker);
        binding.stickerView.invalidate();
    }


    private void openNewTextDialog() {
        showTextDialog(false);
    }

    /**
     * Prefers the StickerView's selected sticker and uses currentSticker only when nothing is
     * selected; with neither, the answer is false.
     */
    public final boolean isTextStickerSelected() {
        Sticker selectedSticker = binding.stickerView.getCurrentSticker();
        if (selectedSticker == null) selectedSticker = currentSticker;
        if (selectedSticker == null) return false;
        return selectedSticker instanceof TextSticker;
    }

    public final void applyDefaultStyle(TextSticker sticker) {
        applyStyle(sticker, null);
    }

    /**
     * Colour precedence is the explicit colour first, then the shadow colour list's selection, then
     * the first entry of the default colour array.
     */
    public final void applyStyle(TextSticker sticker, Integer selectedColor) {
        int color;
        if (selectedColor != null) {
            color = selectedColor;
        } else {
            color = getDefaultColor();
            if (shadowColorAdapter != null) {
                color = shadowColorAdapter.getSelectedColor();
            }
        }

        // Both values come from seek bars by integer division: brightness progress 50 gives radius
        // 10, and saturation progress 25 gives 25 / 5 - 10 = -5. Saturation 50 centres the shadow
        // at 0.
        int radius = binding.brightnessSeekBar.getProgress() / 5;
        float shadowY = (binding.saturationSeekBar.getProgress() / 5) - 10;
        // One value serves as both the x and y offset, so the shadow moves only along the
        // diagonal.
        sticker.setShadow(radius, shadowY, shadowY, color);
    }

    /**
     * onConfirm runs only from the positive button, after cancelEditing has restored the image;
     * the negative button just closes. Closing in any way calls dismissDialog.
     */
    public void showConfirmDialog(Runnable onConfirm) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.editor_discard_title)
                .setMessage(R.string.editor_discard_message)
                .setPositiveButton(getString(R.string.dialog_editor_positive), (dialog, which) -> onDiscardConfirmed(onConfirm, dialog, which))
                .setNegativeButton(getString(R.string.dialog_editor_negative), (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> dismissDialog())
                .create()
                .show();
    }

    /**
     * Sizes stickerView to the largest rectangle with the image's aspect ratio inside
     * stickerPanel's padded area. Example: a 1080 x 1200 area and a 2000 x 1000 image give scales
     * 0.54 and 1.2; the smaller, 0.54, yields 1080 x 540, truncated to whole pixels.
     */
    public void fitImageToPreview() {
        EditorFragmentBinding ui = binding;

        int paddingHorizontal = ui.stickerPanel.getPaddingLeft() + ui.stickerPanel.getPaddingRight();
        float availableWidth = ui.stickerPanel.getWidth() - paddingHorizontal;

        int paddingVertical = ui.stickerPanel.getPaddingTop() + ui.stickerPanel.getPaddingBottom();
        float availableHeight = ui.stickerPanel.getHeight() - paddingVertical;

        float imageWidth = currentBitmap.getWidth();
        float imageHeight = currentBitmap.getHeight();

        float scale = Math.min(availableWidth / imageWidth, availableHeight / imageHeight);
        ViewGroup.LayoutParams params = ui.stickerView.getLayoutParams();
        params.width = (int) (imageWidth * scale);
        params.height = (int) (imageHeight * scale);

        ui.stickerView.setLayoutParams(params);
    }

    /**
     * Discarding means showing currentBitmap again, which is the history entry shown last (the
     * source after a reset). Unconfirmed filters and stickers are dropped by the state change
     * that follows.
     */
    public final void cancelEditing() {
        // currentBitmap is written out so it can be given to the view by uri, replacing whatever
        // filtered image was on screen.
        Uri updatedUri = ImageFiles.saveCurrentImage(getHostActivity(), currentBitmap);
        binding.gpuImageView.setImage(updatedUri);
        // Whether this ends as START or EDITED, updateState clears filters, frames and stickers
        // because neither is EDITING.
        updateState(EditorState.CANCEL);
    }

    public final Typeface loadTypeface(String assetPath) {
        // Style flags add up: BOLD is 1 and ITALIC is 2, so both toggles on give 3,
        // Typeface.BOLD_ITALIC. The face is loaded from assets again on each call.
        int style = (binding.closeButton.getAlpha() == 1f ? Typeface.BOLD : Typeface.NORMAL);
        if (binding.backButton.getAlpha() == 1f) style += Typeface.ITALIC;
        return Typeface.create(Typeface.createFromAsset(getHostActivity().getAssets(), assetPath), style);
    }

    public final void showTextDialog(boolean isUpdate) {
        int textColor = getDefaultColor();
        TextPanelBinding panel = TextPanelBinding.inflate(getLayoutInflater());

        // Update mode requires the StickerView's selected sticker to be a TextSticker; its text
        // prefills the input.
        if (isUpdate) {
            TextSticker sticker = (TextSticker) binding.stickerView.getCurrentSticker();
            String text = sticker.getText();
            panel.inputEdit.setText(text);
        }
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.TextDialogTheme))
                .setView(panel.getRoot())
                .create();

        // The icon and the title close the dialog without applying; subtitleText is the apply
        // action, and its label differs between the new and update modes.
        panel.iconImage.setOnClickListener(v -> dialog.dismiss());
        panel.titleText.setOnClickListener(v -> dialog.dismiss());

        panel.subtitleText.setText(getString(isUpdate ? R.string.dialog_editor_text_positive_1 : R.string.dialog_editor_text_positive_2));
        panel.subtitleText.setOnClickListener(v -> applyTextSticker(panel, isUpdate, textColor, dialog, v));

        // The no-title feature is requested before show, while the window background and
        // full-width layout are set after show, once the window exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.show();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The StickerView holds three icons normally and a fourth, an edit icon at LEFT_BOTTOM, for
     * text editing. When the count already matches editText nothing changes; otherwise the fourth
     * icon is removed or a new edit icon added, and other counts are left alone. clearSelection
     * runs first on every call.
     */
    public final void updateStickerIcons(boolean editText) {
        binding.stickerView.clearSelection();
        List<StickerIcon> stickerViewIcons = binding.stickerView.getIcons();
        if (stickerViewIcons.size() == 4 && editText || stickerViewIcons.size() == 3 && !editText)
            return;

        if (stickerViewIcons.size() == 4) {
            binding.stickerView.getIcons().remove(3);
        } else if (stickerViewIcons.size() == 3) {
            StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_sticker_edit), StickerIcon.LEFT_BOTTOM);
            editIcon.setIconEvent(new StickerIconEvent() {
                @Override
                public void onActionDown(StickerView stickerView, MotionEvent event) {}

                @Override
                public void onActionMove(StickerView stickerView, MotionEvent event) {}

                @Override
                public void onActionUp(StickerView stickerView, MotionEvent event) {
                    // Lifting a touch on the edit icon reopens the text dialog in update mode for
                    // the selected sticker.
                    showTextDialog(true);
                }
            });
            binding.stickerView.getIcons().add(editIcon);
        }
    }


    /**
     * Reopens the panel for selectedToolId after hideOpenPanel closed it; with selectedToolId 0
     * nothing is shown.
     */
    public final void showSelectedPanel() {
        if (selectedToolId == R.id.panelToggleOne) {
            binding.brightnessPanel.setVisibility(View.VISIBLE);
        } else if (selectedToolId == R.id.panelToggleFour) {
            binding.effectPanel.setVisibility(View.VISIBLE);
        } else if (selectedToolId == R.id.panelToggleTwo) {
            binding.adjustPanel.setVisibility(View.VISIBLE);
        } else if (selectedToolId == R.id.panelToggleFive) {
            binding.textPanel.setVisibility(View.VISIBLE);
        } else if (selectedToolId == R.id.panelToggleThree) {
            binding.filterPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes only the first visible panel in toolPanels order and reports whether one was open, so
     * back and the arrow button close a panel before doing anything else.
     */
    public final boolean hideOpenPanel() {
        for (LinearLayout panel : toolPanels) {
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.GONE);
                binding.previewImage.setImageResource(R.drawable.ic_arrow_up);
                return true;
            }
        }
        return false;
    }

    /**
     * Dims every tool button to 0.65 so the selected one, set to 1 by selectTool, stands out.
     * Passing false keeps selectedToolId so selectTool can detect a second tap on the same tool.
     */
    public void resetToolPanels(boolean resetId) {
        for (LinearLayout panel : toolPanels) {
            if (panel != null) {
                panel.setVisibility(View.GONE);
            }
        }

        for (ImageButton button : toolButtons) {
            button.setAlpha(0.65f);
        }

        binding.contrastPanel.setVisibility(View.GONE);
        binding.toolsPanel.setVisibility(View.GONE);

        if (resetId) {
            selectedToolId = 0;
        }
    }

    /**
     * Besides storing the state, this sets the action bar: confirm and save show only in EDITED or
     * HISTORY_MOVE, undoButton hides only while EDITING, and resetButton and zoomButton show only
     * when there is history and saving is allowed.
     */
    public final void updateState(EditorState status) {
        Log.e("EditorFragment", "updateState:" + status.name());
        // Order matters: the START check must run before CANCEL is folded into EDITED. Example:
        // START, then EDITING, then cancel returns to START with save hidden; EDITED, then
        // EDITING, then cancel ends as EDITED with save still shown.
        if (previousState.equals(EditorState.START) && status.equals(EditorState.CANCEL)) {
            status = EditorState.START;
        }
        if (status.equals(EditorState.CANCEL)) {
            status = EditorState.EDITED;
        }

        previousState = state;
        state = status;
        boolean historyAction = status.equals(EditorState.HISTORY_MOVE);
        boolean editing = status.equals(EditorState.EDITING);
        boolean allowSave = historyAction || status.equals(EditorState.EDITED);
        boolean atStart = status.equals(EditorState.START);

        // These use the counters as they stand when updateState runs, so callers must change
        // historyIndex first, as onClick and captureOnIoThread do.
        boolean canUndo = historyIndex > 0;
        boolean canRedo = historyIndex < historyCount;

        binding.opacityPanel.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.colorPanel.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.confirmButton.setVisibility(allowSave ? View.VISIBLE : View.GONE);
        binding.saveButton.setVisibility(allowSave ? View.VISIBLE : View.GONE);
        binding.undoButton.setVisibility(!editing ? View.VISIBLE : View.GONE);

        // resetButton's alpha and clickable flag follow canRedo and zoomButton's follow canUndo;
        // the clickable flags are set even when the buttons are hidden.
        if (historyCount == 0 || !allowSave) {
            binding.resetButton.setVisibility(View.GONE);
            binding.zoomButton.setVisibility(View.GONE);
        } else {
            binding.resetButton.setVisibility(View.VISIBLE);
            binding.zoomButton.setVisibility(View.VISIBLE);
            binding.resetButton.setAlpha(canRedo ? 1f : 0.3f);
            binding.zoomButton.setAlpha(canUndo ? 1f : 0.3f);
        }

        binding.resetButton.setClickable(canRedo);
        binding.zoomButton.setClickable(canUndo);

        // Leaving EDITING throws away everything unconfirmed. The handlers get a null type, item
        // or frame, so none of them calls updateState again, and their null option hides the seek
        // bars without reading the item.
        if (!editing) {
            onFilterChosen(null, new GPUImageFilter(), null);
            if (effectAdapter != null) {
                effectAdapter.selectIndex(-1);
            }
            onFilterSelected(null, new GPUImageFilter(), null);
            if (adjustAdapter != null) {
                adjustAdapter.selectPosition(-1);
            }
            onFrameSelected(null);
            if (frameAdapter != null) {
                frameAdapter.setSelected(-1);
            }
            binding.stickerView.removeAllStickers();
            // This loops over toolButtons and toolPanels, so both arrays must exist before the
            // first updateState call.
            resetToolPanels(true);
        }
    }

    /**
     * true shows the tattoo settings with the label, false shows the tattoo strip list and its
     * icons; the loading bar is hidden and contrastPanel shown either way.
     */
    public void setTattooPanelVisible(boolean visible) {
        binding.saturationPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tattooLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.loadingBar.setVisibility(View.GONE);
        binding.filterStripList.setVisibility(!visible ? View.VISIBLE : View.GONE);
        binding.brightnessIcon.setVisibility(!visible ? View.VISIBLE : View.GONE);
        binding.filterIcon.setVisibility(!visible ? View.VISIBLE : View.GONE);
        binding.contrastPanel.setVisibility(View.VISIBLE);
    }


    /**
     * Returns true only when a tool was opened. It refuses with a toast while EDITING, closes
     * every panel, and a second tap on the open tool closes it and clears selectedToolId. Requires
     * id to belong to one of toolButtons, since the matching index picks both the button and its
     * panel.
     */
    public boolean selectTool(int id) {
        if (state.equals(EditorState.EDITING)) {
            Toast.makeText(getContext(), R.string.editor_first_discard, Toast.LENGTH_LONG).show();
            return false;
        }

        resetToolPanels(false);

        if (selectedToolId == id) {
            selectedToolId = 0;
            return false;
        }
        selectedToolId = id;
        int index = -1;

        for (int i = 0; i < toolButtons.length; i++) {
            if (id == toolButtons[i].getId()) {
                index = i;
                break;
            }
        }

        if (toolPanels[index] != null) {
            toolPanels[index].setVisibility(View.VISIBLE);
            // panelToggleOne's panel opens without the shared toolsPanel and without turning the
            // arrow down.
            if (selectedToolId != R.id.panelToggleOne) {
                binding.toolsPanel.setVisibility(View.VISIBLE);
                binding.previewImage.setImageResource(R.drawable.ic_arrow_down);
            }
        }
        toolButtons[index].setAlpha(1f);

        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditorFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        toolButtons = new ImageButton[]{binding.cancelButton, binding.moreButton, binding.rotateButton, binding.shareButton, binding.flipButton};
        toolPanels = new LinearLayout[]{binding.tattooPanel, binding.effectPanel, binding.adjustPanel, binding.textPanel, binding.filterPanel, binding.brightnessPanel};

        EditorFragmentArgs args = EditorFragmentArgs.fromBundle(getArguments());
        sourceUri = args.getSourceUri();
        // currentBitmap is decoded before prepareCaches is queued, since that task writes it out
        // as history entry 0.
        currentBitmap = ImageFiles.decodeUri(getHostActivity(), sourceUri, new BitmapFactory.Options());
        // CENTER_INSIDE keeps the whole photo visible inside the view.
        binding.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        binding.gpuImageView.setImage(currentBitmap);
        binding.gpuImageView.requestRender();

        ViewUtils.applyTouchEffect(binding.cancelButton);
        ViewUtils.applyTouchEffect(binding.moreButton);
        ViewUtils.applyTouchEffect(binding.rotateButton);
        ViewUtils.applyTouchEffect(binding.shareButton);
        ViewUtils.applyTouchEffect(binding.flipButton);
        binding.undoButton.setOnClickListener(this);
        binding.zoomButton.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.opacityPanel.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.colorPanel.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.tattooLabel.setOnClickListener(this);
        binding.previewImage.setOnClickListener(this);
        binding.stickerView.setOnStickerOperationListener(this);

        MyApplication.getExecutors().background().execute(() -> {
            prepareCaches();
        });
        // Runs after the arrays above exist; START hides confirm, save and the history buttons
        // until the first capture.
        updateState(EditorState.START);

        return binding.getRoot();
    }

    /**
     * One listener class serves three seek bars, dispatched on the bar's id. The no-argument form
     * leaves filterOption and label null, so only its tattoo_transparency branch can act.
     */
    public class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

        public GPUImageFilterTools.FilterAdjuster filterOption;
        public String label;

        public FilterSeekListener() {
        }

        public FilterSeekListener(GPUImageFilterTools.FilterAdjuster filterOption) {
            this.filterOption = filterOption;
        }

        public FilterSeekListener(GPUImageFilterTools.FilterAdjuster filterOption, String label) {
            this.filterOption = filterOption;
            this.label = label;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == null) return;

            int id = seekBar.getId();
            if (id == R.id.filter_adjust) {
                filterOption.setProgress(progress);
                binding.gpuImageView.requestRender();
                // label is the filter type's name, so progress 40 shows that name followed by ":
                // 40".
                binding.titleText.setText(label + ": " + progress);
            } else if (id == R.id.tune_value) {
                filterOption.setProgress(progress);
                binding.gpuImageView.requestRender();
            } else if (id == R.id.tattoo_transparency) {
                if (currentSticker != null) {
                    Drawable drawable = currentSticker.getDrawable();
                    // Progress is a percentage turned into a 0-255 alpha: 50 gives 50 * 255 / 100
                    // = 127 after integer division.
                    drawable.setAlpha(progress * 255 / 100);
                    currentSticker.setDrawable(drawable);
                    binding.stickerView.updateSticker(currentSticker);
                    binding.stickerView.invalidate();
                }
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override public void onStopTrackingTouch(SeekBar seekBar) { }
    }

    /**
     * The controls are built once. Later calls only reset the text colour, shadow colour and font
     * selections to the first item.
     */
    public void setupEditorControls() {
        if (textColorAdapter != null && shadowColorAdapter != null && fontAdapter != null) {
            textColorAdapter.selectIndex(0);
            shadowColorAdapter.selectIndex(0);
            fontAdapter.setSelected(0);
            return;
        }

        // Both style toggles share one listener; applyAlphaToggle tells them apart by id.
        View.OnClickListener onToggleClick = v -> applyAlphaToggle(v);

        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int percent, boolean fromUser) {
                if (!isTextStickerSelected()) return;
                TextSticker sticker = (TextSticker) currentSticker;
                // Only the transparency bar uses this alpha; the shadow bars call
                // applyDefaultStyle, which reads brightnessSeekBar and saturationSeekBar itself.
                int alpha = (percent * 255) / 100;
                int id = seek.getId();

                if (id == R.id.text_sticker_color_transparency) {
                    sticker.setAlpha(alpha);
                } else if (id == R.id.text_sticker_shadow_size || id == R.id.text_sticker_shadow_pos) {
                    applyDefaultStyle(sticker);
                }

                binding.stickerView.updateSticker(sticker);
                binding.stickerView.invalidate();
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        };

        ColorAdapter.OnColorSelectedListener onTextColorClick = (color, index) -> applyColorChange(color, index);
        ColorAdapter.OnColorSelectedListener onShadowColorClick = (color, index) -> applyShadowColor(color, index);
        FontAdapter.OnFontSelectedListener onFontClick = (font, index) -> applyFontName(font, index);

        // Text colours go to effectList, shadow colours to overlayList and fonts to lutList, each
        // as a horizontal row.
        textColorAdapter = new ColorAdapter(getHostActivity(), onTextColorClick, false);
        binding.effectList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.effectList.setAdapter(textColorAdapter);

        shadowColorAdapter = new ColorAdapter(getHostActivity(), onShadowColorClick, false);
        binding.overlayList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.overlayList.setAdapter(shadowColorAdapter);

        fontAdapter = new FontAdapter(getHostActivity(), onFontClick);
        binding.lutList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.lutList.setAdapter(fontAdapter);

        // The same listener goes on three bars and branches on each bar's id.
        binding.hueSeekBar.setOnSeekBarChangeListener(seekListener);
        binding.brightnessSeekBar.setOnSeekBarChangeListener(seekListener);
        binding.saturationSeekBar.setOnSeekBarChangeListener(seekListener);

        binding.closeButton.setOnClickListener(onToggleClick);
        binding.backButton.setOnClickListener(onToggleClick);
    }


    /**
     * Built on the first tattoo pick; later picks only clear the colour selection to -1, so no
     * colour shows as chosen for the new tattoo.
     */
    public void setupTattooSettings() {
        if (tattooColorAdapter != null) {
            tattooColorAdapter.selectIndex(-1);
            return;
        }

        tattooColorAdapter = new ColorAdapter(getHostActivity(), this, true);
        // This fragment is the colour listener, so picks in the five-column grid reach
        // onColorSelected and tint currentSticker.
        binding.tattooList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.tattooList.setAdapter(tattooColorAdapter);
        binding.filterSeekBar.setOnSeekBarChangeListener(new FilterSeekListener());
    }


    /**
     * selectTool runs on every call so the panel toggles, but the adapter is built only on the
     * first successful call. The strength bar stays hidden until onFilterChosen receives an
     * adjustable filter.
     */
    public void setupEffectList() {
        if (!selectTool(R.id.panelToggleTwo)) return;
        if (effectAdapter != null) return;

        binding.strengthSeekBar.setVisibility(View.INVISIBLE);
        effectAdapter = new FilterThumbAdapter(getHostActivity(), sourceUri, this);
        binding.filterList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.filterList.setAdapter(effectAdapter);
    }


    /**
     * Same pattern as setupEffectList, with sizeSeekBar hidden until onFilterSelected receives an
     * adjustable filter.
     */
    public void setupBlendList() {
        if (!selectTool(R.id.panelToggleFive)) return;
        if (adjustAdapter != null) return;

        binding.sizeSeekBar.setVisibility(View.INVISIBLE);
        adjustAdapter = new FilterAdapter(getHostActivity(), this);
        binding.fontList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.fontList.setAdapter(adjustAdapter);
    }

    /**
     * Same pattern; picked frames come back through onFrameSelected.
     */
    public void setupFrameList() {
        if (!selectTool(R.id.panelToggleThree)) return;
        if (frameAdapter != null) return;

        frameAdapter = new FrameAdapter(getHostActivity(), this);
        binding.stickerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.stickerList.setAdapter(frameAdapter);
    }

    /**
     * A new PhotoAdapter is made on each call rather than reused, so the list always reflects the
     * item passed in.
     */
    public void setupTattooList(StickerAdapter.StickerItem item) {
        tattooListAdapter = new PhotoAdapter(getHostActivity(), this, item,this);
        binding.filterStripList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.filterStripList.setAdapter(tattooListAdapter);
    }


    /**
     * On each successful selection the edit icon is dropped, before the early return for an
     * existing adapter.
     */
    public void setupStickerList() {
        if (!selectTool(R.id.panelToggleOne)) return;

        updateStickerIcons(false);
        if (stickerAdapter != null) return;

        stickerAdapter = new StickerAdapter(getHostActivity(), this);
        binding.colorList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.colorList.setAdapter(stickerAdapter);
    }

    // Without a selected text sticker this opens the dialog for a new one; the text controls are set up in either case.
    public void setupTextPanel() {
        // Runs before any check, so the edit icon is added even when a discard dialog is shown
        // next.
        updateStickerIcons(true);
        if (!isTextStickerSelected()) {
            // With an unconfirmed edit, the new-text dialog opens only after the user agrees to
            // discard it.
            if (state.equals(EditorState.EDITING)) {
                showConfirmDialog(this::openNewTextDialog);
                return;
            }
            showTextDialog(false);
        } else if (!selectTool(R.id.panelToggleFour)) {
            return;
        }
        setupEditorControls();
    }

    /**
     * A null frame is the reset call from updateState and puts back a plain filter; a frame bitmap
     * is blended over the photo as the second input of a BLEND filter. updateState runs first, and
     * as EDITING it leaves filters alone.
     */
    @Override
    public void onFrameSelected(Bitmap frame) {
        if (frame != null) {
            updateState(EditorState.EDITING);
        }
        if (frame == null) {
            binding.gpuImageView.setFilter(new GPUImageFilter());
        } else {
            GPUImageTwoInputFilter blend = (GPUImageTwoInputFilter) GPUImageFilterTools.createFilterForType(getContext(), GPUImageFilterTools.FilterType.BLEND);
            blend.setBitmap(frame);
            binding.gpuImageView.setFilter(blend);
        }
    }



    /**
     * An open panel is closed first; otherwise leaving from START needs no confirmation, while any
     * other state asks before discarding and going back.
     */
    public final void onBackAction() {
        if (hideOpenPanel()) return;

        if (state.equals(EditorState.START)) {
            getHostActivity().navigateBack();
        } else {
            showConfirmDialog(this::returnToMain);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ic_back) {
            onBackAction();
        }
        else if (id == R.id.ic_history_back) {
            // No bound check here; the bounds rest on the clickable flags updateState sets from
            // canUndo and canRedo. If getHistoryUri returns null, the index still moves but the
            // image and currentBitmap stay.
            historyIndex--;
            Uri uri = ImageFiles.getHistoryUri(getHostActivity(), historyIndex);
            if (uri != null) {
                binding.gpuImageView.setImage(uri);
                currentBitmap = ImageFiles.decodeUri(getHostActivity(), uri, new BitmapFactory.Options());
            }
            // HISTORY_MOVE counts as saveable, so confirm and save stay visible, and since it is
            // not EDITING, unconfirmed changes are cleared.
            updateState(EditorState.HISTORY_MOVE);
        }
        else if (id == R.id.ic_history_forward) {
            historyIndex++;
            Uri uri = ImageFiles.getHistoryUri(getHostActivity(), historyIndex);
            if (uri != null) {
                binding.gpuImageView.setImage(uri);
                currentBitmap = ImageFiles.decodeUri(getHostActivity(), uri, new BitmapFactory.Options());
            }
            updateState(EditorState.HISTORY_MOVE);
        }
        else if (id == R.id.ic_cancel) {
            showConfirmDialog(null);
        }
        else if (id == R.id.ic_save) {
            withStoragePermission(this::saveTattooImage);
        }
        else if (id == R.id.ic_confirm) {
            // The progress dialog shown here is closed by applyCapturedImage at the end of the
            // thread hops; the capture starts on the background executor.
            showProgressDialog();
            MyApplication.getExecutors().background().execute(this::captureWithStickers);
        }
        else if (id == R.id.ic_restore_default) {
            // The progress dialog is dismissed when the confirm dialog closes, whatever the
            // choice, and in resetEditor, which runs on the positive choice.
            showProgressDialog();
            showConfirmDialog(this::resetEditor);
        }
        else if (id == R.id.tattoo_download) {
            // The selected item is marked locked as its download starts, so the next
            // onStickerSelected for it shows the tattoo strip. The label gives way to a loading
            // bar, which setTattooPanelVisible hides again.
            StickerAdapter.StickerItem item = stickerAdapter.getSelectedItem();
            item.locked = true;
            ImageFiles.startTattooDownload(getContext(), item.title, item.name);
            binding.tattooLabel.setVisibility(View.GONE);
            binding.loadingBar.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.btnArrow) {
            // The arrow closes an open panel or, with none open, reopens the selected tool's panel
            // and turns the arrow down.
            if (!hideOpenPanel()) {
                binding.previewImage.setImageResource(R.drawable.ic_arrow_down);
                showSelectedPanel();
            }
        }

    }


    @Override
    public void onStickerAdded(Sticker sticker) {}

    @Override
    public void onStickerClicked(Sticker sticker) {}

    /**
     * Deleting one sticker discards every unconfirmed edit, since the state change after
     * cancelEditing removes all stickers and filters.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        cancelEditing();
    }

    @Override
    public void onStickerDragStarted(Sticker sticker) {}

    @Override
    public void onStickerDragged(Sticker sticker) {}

    @Override
    public void onStickerFlipped(Sticker sticker) {}

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {}

    /**
     * Locked items show their strip of tattoo images, others the settings panel with the label.
     * The analytics event is sent only for users who are not premium.
     */
    @Override
    public void onStickerSelected(StickerAdapter.StickerItem item, int index) {
        setTattooPanelVisible(!item.locked);
        if(item.locked) {
            setupTattooList(item);
        }
        if(!ContextUtils.isPremiumUser(getHostActivity())){
            getHostActivity().sendAnalyticsEvent("Tattoo "+ item.title);
        }
    }

    @Override
    public void onStickerTouchUp(Sticker sticker) {}

    /**
     * The tattoo becomes an image sticker at 80% opacity and the currentSticker for the colour and
     * transparency controls. updateState(EDITING) comes last, and as EDITING it keeps the sticker;
     * any other state would remove it.
     */
    @Override
    public void onPhotoSelected(Uri tattooUri, int index) {
        Log.e("EditorFragment", "tattooSelected: " + tattooUri);
        Bitmap loadedImage = ImageFiles.decodeUri(getContext(), tattooUri, new BitmapFactory.Options());
        BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), loadedImage);
        DrawableSticker newSticker = new DrawableSticker(stickerDrawable);
        newSticker.setAlpha(204);
        binding.stickerView.addSticker(newSticker);
        currentSticker = newSticker;
        resetToolPanels(false);
        binding.brightnessPanel.setVisibility(View.VISIBLE);
        binding.toolsPanel.setVisibility(View.VISIBLE);
        setupTattooSettings();
        updateState(EditorState.EDITING);
    }

    /**
     * A null colour removes the tint; any other colour uses SRC_IN, which paints that colour only
     * where the tattoo image has pixels and keeps its transparency. The drawable is set back and
     * the view redrawn.
     */
    @Override
    public void onColorSelected(Integer selectedColor, int index) {
        if (currentSticker != null) {
            Drawable drawable = currentSticker.getDrawable();

            if (selectedColor == null) {
                drawable.clearColorFilter();
            } else {
                drawable.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
            }

            currentSticker.setDrawable(drawable);
            binding.stickerView.updateSticker(currentSticker);
            binding.stickerView.invalidate();
        }
    }

    /**
     * A null type is the reset call from updateState and blanks the title; a chosen type enters
     * EDITING and titles the view with its name, plus the value when its strength is adjustable.
     * Each adjustable pick gets a new seek listener bound to its adjuster.
     */
    @Override
    public void onFilterChosen(GPUImageFilterTools.FilterType type, GPUImageFilter filter, GPUImageFilterTools.FilterAdjuster option) {
        if (type != null) {
            updateState(EditorState.EDITING);
        }

        boolean show = (option != null && option.isAdjustable());
        binding.strengthSeekBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        if (show && type != null) {
            int val = option.getProgress();
            binding.strengthSeekBar.setProgress(val);
            binding.titleText.setText(type.getName() + ": " + val);
            binding.strengthSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(option, type.getName()));
        } else if (type != null) {
            binding.titleText.setText(type.getName());
        } else {
            binding.titleText.setText("");
        }

        binding.gpuImageView.setFilter(filter);
    }

    /**
     * A set intensity on the item takes precedence over the adjuster's own progress. The item is
     * read only when the bar is shown, and the reset call from updateState passes a null option,
     * so that branch is skipped.
     */
    @Override
    public void onFilterSelected(FilterAdapter.FilterItem item, GPUImageFilter filter, GPUImageFilterTools.FilterAdjuster option) {
        if (item != null) {
            updateState(EditorState.EDITING);
        }

        boolean show = (option != null && option.isAdjustable());
        binding.sizeSeekBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            int val = item.intensity != null ? item.intensity : option.getProgress();
            binding.sizeSeekBar.setProgress(val);
            binding.sizeSeekBar.setOnSeekBarChangeListener(new FilterSeekListener(option));
        }

        binding.gpuImageView.setFilter(filter);
    }

    /**
     * Delegates to onBackAction, so it closes a panel or asks before discarding, just as back
     * does.
     */
    @Override
    public void notifyMainActivity() {
        onBackAction();
    }

}
