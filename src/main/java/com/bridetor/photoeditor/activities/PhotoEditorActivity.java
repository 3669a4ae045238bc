/*
 * Holds one working picture in bitmap and shows it in photoEditorView. A tap in the tool row calls
 * openTool, which does one of two things. It can hand the picture to a dialog whose result comes
 * back through setBitmap. Or it can open one of the adjust, brush, sticker or text panels in place
 * of the row. A panel's close button restores the picture unchanged and its save button makes the
 * panel's result the picture, both through closePanel, which also empties the sticker and brush
 * layers. The screen begins by opening the photo picker, and closes if nothing arrives while no
 * picture is loaded. Save writes a JPEG to the media store and opens the share screen, whose OK
 * answer starts over with a new pick.
 */
package com.bridetor.photoeditor.activities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.photoeditor.R;
import com.bridetor.photoeditor.base.BaseActivity;
import com.bridetor.photoeditor.features.bodywarper.BodyWarperDialog;
import com.bridetor.photoeditor.features.brush.BrushDrawingView;
import com.bridetor.photoeditor.features.crop.CropDialogFragment;
import com.bridetor.photoeditor.features.insta.InstaDialog;
import com.bridetor.photoeditor.features.mosaic.MosaicDialog;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;
import com.bridetor.photoeditor.features.splash.SplashDialog;
import com.bridetor.photoeditor.features.sticker.adapter.RecyclerTabLayout;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.core.editor.image.BitmapBlur;
import app.editor.adjust.AdjustAdapter;
import app.editor.picker.BrushAdapter;
import app.editor.picker.ColorAdapter;
import app.editor.text.TextStyle;
import app.filter.AdjustCallback;
import app.photo.editor.text.dialog.TextEditorDialogFragment;
import app.sticker.asset.FontLoader;
import app.sticker.lib.widget.model.DrawableSticker;
import app.sticker.lib.widget.model.TextSticker;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import photo.sticker.list.StickerPagerAdapter;
import photo.sticker.list.StickerTabAdapter;
import photopicker.PhotoPicker;
import photopicker.utils.PermissionsUtils;

/**
 * The photo editor's screen: the working picture and a row of tools. Each tool's result replaces
 * the picture. Save puts it in the media store and opens the save-and-share screen.
 */
public class PhotoEditorActivity extends BaseActivity implements AdjustCallback {
    /**
     * onActivityResult treats 233 as the picker's answer and 234 as the share screen's.
     */
    public static final int REQUEST_PICK_PHOTO = 233;
    public static final int REQUEST_SHARE = 234;

    /**
     * Both the row's order and each tool's identity: the adapter shows these strings, and openTool
     * branches on the same resource ids.
     */
    public static final int[] TOOLS = {R.string.adm_pe_tool_crop, R.string.adm_pe_tool_fit, R.string.adm_pe_tool_mosaic,
            R.string.adm_pe_tool_splash, R.string.adm_pe_tool_blur, R.string.adm_pe_tool_body_warper, R.string.adm_pe_tool_adjust,
            R.string.adm_pe_tool_brush, R.string.adm_pe_tool_magic, R.string.adm_pe_label_text, R.string.adm_pe_tool_sticker};

    public ImageView photoEditorView;
    /**
     * The current picture. Every dialog result and every saved panel replaces it through
     * setBitmap.
     */
    public Bitmap bitmap;
    public RecyclerView tools;
    /** The open tool panel, shown in place of the tool row; null while none is open. */
    public View panel;
    public StickerView stickerView;
    public BrushDrawingView brushView;
    public ColorAdapter colorAdapter;
    public BrushAdapter brushAdapter;
    public AdjustAdapter adjustAdapter;
    public SeekBar adjustLevel;
    /** Brightness, contrast, saturation and sharpen, by AdjustItem id. */
    public float[] adjustValues = new float[4];
    /** The picture with the adjustments, shown while the adjust panel is open. */
    public Bitmap adjusted;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PhotoEditorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenWindow();
        setContentView(R.layout.adm_pe_activity_edit_image);
        photoEditorView = findViewById(R.id.photoEditorView);
        tools = findViewById(R.id.rvConstraintTools);
        tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tools.setAdapter(new ToolAdapter());
        findViewById(R.id.imgPhotoEditorClose).setOnClickListener(v -> finish());
        // Save writes bitmap only; layers of a panel still open are not part of it until that
        // panel is saved.
        findViewById(R.id.save).setOnClickListener(v -> save());
        stickerView = findViewById(R.id.stickerView);
        brushView = findViewById(R.id.brushDrawingView);
        setUpAdjustPanel();
        setUpBrushPanel();
        setUpStickerPanel();
        findViewById(R.id.imgCloseText).setOnClickListener(v -> closePanel(bitmap));
        // The text panel's save draws the sticker layer onto the picture; close drops the
        // stickers.
        findViewById(R.id.imgSaveText).setOnClickListener(v -> closePanel(flatten(stickerView.getStickersBitmap())));
        // The first picture arrives through onActivityResult or, after a permission prompt,
        // through onRequestPermissionsResult.
        pickPhoto();
    }

    public void setUpAdjustPanel() {
        RecyclerView list = findViewById(R.id.rvAdjustView);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adjustLevel = findViewById(R.id.adjustLevel);
        adjustLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress called from code, as when an adjust item is selected, also lands
                // here with fromUser false, so only drags preview. Progress 50 becomes 0.5.
                if (fromUser) {
                    adjustAdapter.getSelectedItem().apply(PhotoEditorActivity.this, progress / 100f, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the same value is applied once more, now marked final.
                adjustAdapter.getSelectedItem().apply(PhotoEditorActivity.this, seekBar.getProgress() / 100f, true);
            }
        });
        // Holding compare shows the picture without the adjustments.
        findViewById(R.id.compareAdjust).setOnTouchListener((v, event) -> {
            // Down shows the untouched picture, and up or cancel brings back the adjusted one;
            // returning true keeps the rest of the gesture coming here.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                photoEditorView.setImageBitmap(bitmap);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                photoEditorView.setImageBitmap(adjusted);
            }
            return true;
        });
        findViewById(R.id.imgCloseAdjust).setOnClickListener(v -> closePanel(bitmap));
        // Save makes the last adjusted result the picture, which is unchanged if the bar never
        // moved.
        findViewById(R.id.imgSaveAdjust).setOnClickListener(v -> closePanel(adjusted));
    }

    public void setUpBrushPanel() {
        // Colours are strings parsed by Color.parseColor, such as "#FF0000".
        colorAdapter = new ColorAdapter(this, color -> brushView.setBrushColor(Color.parseColor(color)));
        RecyclerView colors = findViewById(R.id.rvColorBush);
        colors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colors.setAdapter(colorAdapter);
        brushAdapter = new BrushAdapter(this, brushView::setBrushSet);
        RecyclerView brushes = findViewById(R.id.magicLayout);
        brushes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brushes.setAdapter(brushAdapter);
        findViewById(R.id.imgCloseBrush).setOnClickListener(v -> closePanel(bitmap));
        // Brush strokes are drawn onto a copy of the picture at the picture's own scale.
        findViewById(R.id.imgSaveBrush).setOnClickListener(v -> closePanel(flatten(brushView.getLayer())));
    }

    public void setUpStickerPanel() {
        ViewPager pager = findViewById(R.id.sticker_viewpaper);
        // Each sticker picked in the pager is added to the sticker layer until the panel closes.
        pager.setAdapter(new StickerPagerAdapter(this, sticker ->
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), sticker)))));
        RecyclerTabLayout tabs = findViewById(R.id.recycler_tab_layout);
        tabs.setUpWithAdapter(new StickerTabAdapter(pager, this));
        findViewById(R.id.imgCloseSticker).setOnClickListener(v -> closePanel(bitmap));
        findViewById(R.id.imgSaveSticker).setOnClickListener(v -> closePanel(flatten(stickerView.getStickersBitmap())));
    }

    public void pickPhoto() {
        // One photo at most, with the camera offered in the picker.
        PhotoPicker.builder().setMaxCount(1).setShowCamera(true).start(this);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        photoEditorView.setImageBitmap(bitmap);
    }

    public void openTool(int tool) {
        if (tool == R.string.adm_pe_tool_crop) {
            // The crop dialog edits the current picture and hands its result back through
            // setBitmap.
            CropDialogFragment.newInstance(this, this::setBitmap, bitmap);
        } else if (tool == R.string.adm_pe_tool_fit) {
            // The fit dialog gets the picture together with a blurred version of it.
            InstaDialog.newInstance(this, this::setBitmap, bitmap, BitmapBlur.blur(bitmap));
        } else if (tool == R.string.adm_pe_tool_mosaic) {
            // The mosaic dialog recycles the picture it is given, and the splash dialog its effect
            // pictures, so they get new ones.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Both pictures come from the copy, so the working bitmap stays intact if the dialog
            // is dismissed.
            MosaicDialog.newInstance(this, copy, BitmapBlur.blur(copy), this::setBitmap);
        } else if (tool == R.string.adm_pe_tool_splash) {
            // The splash tool's greyscale version is made here with GPUImage; the colour picture
            // goes in as the original.
            GPUImage grey = new GPUImage(this);
            grey.setFilter(new GPUImageGrayscaleFilter());
            SplashDialog.showSplashDialog(this, bitmap, null, grey.getBitmapWithFilterApplied(bitmap), this::setBitmap, true);
        } else if (tool == R.string.adm_pe_tool_blur) {
            // The blur stepper starts at 1.
            SplashDialog.showSplashDialog(this, bitmap, BitmapBlur.blur(bitmap, 1), null, this::setBitmap, false);
        } else if (tool == R.string.adm_pe_tool_body_warper) {
            // The body warper works on the current picture and returns its result through
            // setBitmap.
            BodyWarperDialog.show(this, bitmap, this::setBitmap);
        } else if (tool == R.string.adm_pe_tool_adjust) {
            // A fresh adapter is made on each opening. Selecting an item moves the bar to its
            // stored progress × 100, so 0.35 becomes 35.
            adjustAdapter = new AdjustAdapter(this, item -> adjustLevel.setProgress(Math.round(item.progress * 100)));
            ((RecyclerView) findViewById(R.id.rvAdjustView)).setAdapter(adjustAdapter);
            // Each value goes back to its item's default, stored at the item's id, so the ids must
            // fall within 0..3 to fit the four-slot array.
            for (AdjustAdapter.AdjustItem item : adjustAdapter.items) {
                adjustValues[item.id] = item.defaultValue;
            }
            // The bar starts at the midpoint. adjusted begins as the unchanged picture, so saving
            // without a move keeps it.
            adjustLevel.setProgress(50);
            adjusted = bitmap;
            showPanel(R.id.adjustLayout);
        } else if (tool == R.string.adm_pe_tool_brush || tool == R.string.adm_pe_tool_magic) {
            // Brush and magic share one panel. Magic hides the colour list and shows the brush
            // sets, and the plain brush draws with no set.
            boolean magic = tool == R.string.adm_pe_tool_magic;
            findViewById(R.id.rvColorBush).setVisibility(magic ? View.GONE : View.VISIBLE);
            findViewById(R.id.magicLayout).setVisibility(magic ? View.VISIBLE : View.GONE);
            // The view is given the colour and set the adapters already have selected, so
            // reopening keeps the last choice.
            brushView.setBrushColor(Color.parseColor(colorAdapter.colors.get(colorAdapter.selectedIndex)));
            brushView.setBrushSet(magic ? BrushAdapter.brushes.get(brushAdapter.selectedIndex) : null);
            brushView.setVisibility(View.VISIBLE);
            showPanel(R.id.brushLayout);
        } else if (tool == R.string.adm_pe_label_text) {
            // The dialog's text goes to addText, which then opens the text panel.
            TextEditorDialogFragment.show(this, this::addText);
        } else if (tool == R.string.adm_pe_tool_sticker) {
            showPanel(R.id.stickerLayout);
        }
    }

    @Override
    public void onAdjust(float value, int toolId, boolean isFinal) {
        // Every call rebuilds the whole chain from the unadjusted picture, so moving one bar twice
        // does not stack its effect. Index 0 is brightness, 1 contrast, 2 saturation and 3
        // sharpen.
        adjustValues[toolId] = value;
        GPUImageFilter[] filters = {new GPUImageBrightnessFilter(adjustValues[0]), new GPUImageContrastFilter(adjustValues[1]),
                new GPUImageSaturationFilter(adjustValues[2]), new GPUImageSharpenFilter(adjustValues[3])};
        GPUImage image = new GPUImage(this);
        adjusted = bitmap;
        for (GPUImageFilter filter : filters) {
            image.setFilter(filter);
            // Each filter's output is the next filter's input, in the order of the array.
            adjusted = image.getBitmapWithFilterApplied(adjusted);
        }
        photoEditorView.setImageBitmap(adjusted);
    }

    public void addText(String text, TextStyle style) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTypeface(FontLoader.load(this, style.getFontFile()));
        sticker.setTextColor(style.getTextColor());
        // The shadow is optional; without one the sticker is drawn plain.
        if (style.getShadow() != null) {
            TextStyle.Shadow shadow = style.getShadow();
            sticker.setShadow(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColor());
        }
        stickerView.addSticker(sticker);
        showPanel(R.id.textControl);
    }

    public void showPanel(int id) {
        // The panel is remembered so that closePanel knows which one to hide.
        panel = findViewById(id);
        panel.setVisibility(View.VISIBLE);
        tools.setVisibility(View.GONE);
    }

    /** Closes the open panel, clears its layers and makes result the picture. */
    public void closePanel(Bitmap result) {
        // Called only from panel buttons, each while its own panel is open.
        panel.setVisibility(View.GONE);
        panel = null;
        tools.setVisibility(View.VISIBLE);
        // Both layers are emptied, so the next panel starts with nothing left over from this one.
        stickerView.removeAllStickers();
        brushView.clear();
        brushView.setVisibility(View.GONE);
        setBitmap(result);
    }

    /** A copy of the picture with a layer drawn over it; the layer covers photoEditorView, which fits the picture in. */
    public Bitmap flatten(Bitmap layer) {
        // A mutable copy, so the picture the layer is drawn on is not the one still on screen.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Matrix toPicture = new Matrix();
        // The image matrix maps picture pixels to view pixels, and its inverse maps the layer's
        // view pixels back. A 2000-pixel-wide picture shown at scale 0.5 gets an inverse scale of
        // 2, so a stroke at view x=100 lands at picture x=200.
        photoEditorView.getImageMatrix().invert(toPicture);
        Canvas canvas = new Canvas(out);
        canvas.concat(toPicture);
        // Filtering smooths the layer as it is scaled up or down onto the picture.
        canvas.drawBitmap(layer, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public void save() {
        ContentValues values = new ContentValues();
        // The display name is built from the current time in milliseconds, and the media store
        // answers with the new entry's uri.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.adm_pe_something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The share screen gets the new entry's uri under "uri_key".
        startActivityForResult(new Intent(this, SaveAndShareActivity.class).putExtra("uri_key", uri), REQUEST_SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PHOTO) {
            // Only the first selected path is decoded into the working picture.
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
        // A granted read permission opens the picker again; a denial closes the screen only when
        // no picture is loaded.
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
            // The resource id decides which branch of openTool runs.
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
