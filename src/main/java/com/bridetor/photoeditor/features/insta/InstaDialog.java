/*
 * Shows the photo inside a frame that the user can reshape to an aspect ratio and fill with a
 * color, a drawable or a blurred copy, in a full-screen dialog. Three tabs switch the bottom
 * controls between the ratio list, the background list and the border row. In the border row, a
 * seek bar sets the photo's margin and a color list sets a padded border. onCreateView finds the
 * views that every listener shares and sizes the frame square to the screen width. onRatioSelected
 * later resizes it with computeImageSize. On save the frame is drawn into a new bitmap and passed
 * through BitmapBlur.process on a background thread. The result goes to the callback before the
 * dialog closes.
 */
package com.bridetor.photoeditor.features.insta;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.bridetor.photoeditor.R;

import app.core.editor.image.BitmapBlur;
import editor.background.BackgroundAdapter;
import app.editor.picker.ColorAdapter;
import app.editor.picker.ColorPickListener;
import app.editor.aspect.AspectRatio;
import app.editor.aspect.AspectRatioAdapter;
import app.sticker.asset.DensityUtils;

/**
 * Handles three lists of its own: aspect ratios, background swatches and border colors.
 */
public class InstaDialog extends DialogFragment implements AspectRatioAdapter.RatioListener, BackgroundAdapter.OnSwatchSelectedListener, ColorPickListener {
    /**
     * The photo shown in photoView; it is only dropped in onDestroy.
     */
    public Bitmap bitmap;
    public ImageView photoView;
    public RecyclerView ratioList;
    public ResultCallback callback;
    public TextView ratioTab, backgroundTab, borderTab;
    public RecyclerView backgroundList;
    public LinearLayout paddingLayout;
    public ConstraintLayout ratioLayout;
    /**
     * Shows blurBitmap behind the photo, visible only after the Blur swatch is picked.
     */
    public ImageView blurView;
    public Bitmap blurBitmap;
    public RelativeLayout loadingView;
    /**
     * The frame that is resized per ratio, gets the background and is captured on save.
     */
    public FrameLayout wrapLayout;

    /**
     * Fields are set before show, so onCreateView can put both bitmaps into their views.
     */
    public static InstaDialog newInstance(AppCompatActivity activity, ResultCallback callback, Bitmap bitmap, Bitmap blurBitmap) {
        InstaDialog dialog = new InstaDialog();
        dialog.setBitmap(bitmap);
        dialog.setBlurBitmap(blurBitmap);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), "InstaDialog");
        return dialog;
    }

    public void setLoading(boolean loading) {
        // Touches and the back key are blocked while the capture is processed.
        setCancelable(!loading);
        if(loading) {
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * There are three cases. A color swatch sets the frame color and hides the blur. A swatch
     * labelled exactly "Blur" (the match is case-sensitive) shows blurView and leaves the last
     * background behind it. Any other swatch treats resourceOrColor as a drawable resource id.
     */
    @Override
    public void onSwatchSelected(BackgroundAdapter.Swatch swatch) {
        if (swatch.isColor) {
            wrapLayout.setBackgroundColor(swatch.resourceOrColor);
            blurView.setVisibility(View.GONE);
        } else {
            if (swatch.label.equals("Blur")) {
                blurView.setVisibility(View.VISIBLE);
            } else {
                wrapLayout.setBackgroundResource(swatch.resourceOrColor);
                blurView.setVisibility(View.GONE);
            }
        }
        wrapLayout.invalidate();
    }

    /**
     * onResult is called on the UI thread with the processed capture.
     */
    public interface ResultCallback {
        void onResult(Bitmap result);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBlurBitmap(Bitmap blurBitmap) {
        this.blurBitmap = blurBitmap;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.PhotoEditorDialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the bitmaps and callback across configuration changes, while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the window gets content, which happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View root = inflater.inflate(R.layout.adm_pe_insta_layout, container, false);
        AspectRatioAdapter adapter = new AspectRatioAdapter(true);
        adapter.setListener(this);
        loadingView = root.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);
        ratioList = root.findViewById(R.id.fixed_ratio_list);
        ratioList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ratioList.setAdapter(adapter);

        backgroundList = root.findViewById(R.id.rv_background);
        backgroundList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        backgroundList.setAdapter(new BackgroundAdapter(getContext(), this));
        // Only the ratio list is visible at first, and the two other rows start hidden.
        backgroundList.setVisibility(View.GONE);

        ratioTab = root.findViewById(R.id.ratio);
        // Each tab shows its own row, hides the other two, and marks itself with white text and
        // the underline drawable. Resource 0 clears the other tabs' backgrounds. backgroundTab,
        // borderTab and paddingLayout are assigned further down, which works because the listener
        // reads them only on click.
        ratioTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratioList.setVisibility(View.VISIBLE);
                backgroundList.setVisibility(View.GONE);
                paddingLayout.setVisibility(View.GONE);
                ratioTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_white));
                ratioTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.adm_pe_border_bottom));
                backgroundTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                borderTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                backgroundTab.setBackgroundResource(0);
                borderTab.setBackgroundResource(0);
            }
        });

        backgroundTab = root.findViewById(R.id.background);
        backgroundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratioList.setVisibility(View.GONE);
                backgroundList.setVisibility(View.VISIBLE);
                paddingLayout.setVisibility(View.GONE);
                backgroundTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_white));
                backgroundTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.adm_pe_border_bottom));
                ratioTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                borderTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                ratioTab.setBackgroundResource(0);
                borderTab.setBackgroundResource(0);
            }
        });

        // Must be found before any tab is clicked, since all three tab listeners change its
        // visibility.
        paddingLayout = root.findViewById(R.id.instagramPadding);
        paddingLayout.setVisibility(View.GONE);
        borderTab = root.findViewById(R.id.border);
        borderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paddingLayout.setVisibility(View.VISIBLE);
                ratioList.setVisibility(View.GONE);
                backgroundList.setVisibility(View.GONE);
                borderTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_white));
                borderTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.adm_pe_border_bottom));
                backgroundTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                ratioTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                backgroundTab.setBackgroundResource(0);
                ratioTab.setBackgroundResource(0);
            }
        });

        RecyclerView colorListView = root.findViewById(R.id.rv_colors);
        colorListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorListView.setHasFixedSize(true);
        colorListView.setAdapter(new ColorAdapter(getContext(), this, true));

        SeekBar paddingBar = root.findViewById(R.id.paddingInsta);
        // Progress is treated as dp, converted by DensityUtils.dpToPx, and applied as an equal
        // margin on all four sides of the photo. The cast requires photoView's parent to be a
        // FrameLayout.
        paddingBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int pixels = DensityUtils.dpToPx(getContext(), progress);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) photoView.getLayoutParams();
                params.setMargins(pixels, pixels, pixels, pixels);
                photoView.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        photoView = root.findViewById(R.id.instagramPhoto);
        photoView.setImageBitmap(bitmap);
        photoView.setAdjustViewBounds(true);
        // size.x is the display width in pixels and serves as the widest the frame may get.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        ratioLayout = root.findViewById(R.id.ratioLayout);
        blurView = root.findViewById(R.id.blurView);
        blurView.setImageBitmap(blurBitmap);
        wrapLayout = root.findViewById(R.id.wrapInstagram);
        // Before any ratio is picked, the frame is a square whose sides equal the screen width.
        wrapLayout.setLayoutParams(new ConstraintLayout.LayoutParams(size.x, size.x));

        // Connecting all four sides to ratioLayout with zero margin centers the fixed-size frame
        // inside it.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(ratioLayout);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.TOP, ratioLayout.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.LEFT, ratioLayout.getId(), ConstraintSet.LEFT, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.BOTTOM, ratioLayout.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.RIGHT, ratioLayout.getId(), ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(ratioLayout);

        root.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        root.findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The frame is captured on the UI thread, so the task works on the backgrounds,
                // padding and border shown on screen.
                new SaveInstaView().execute(captureView(wrapLayout));
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The blurred bitmap is recycled here, while the main bitmap is only dropped. A caller
        // must not keep using blurBitmap once this dialog is gone. The retained fragment keeps
        // both while only its view is recreated, as on a rotation.
        if(blurBitmap != null) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
        bitmap = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * New LayoutParams carry no constraints, so the four connections are applied again after each
     * resize, or the frame would lose its centering.
     */
    @Override
    public void onRatioSelected(AspectRatio ratio) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int[] computed = computeImageSize(ratio, size);
        wrapLayout.setLayoutParams(new ConstraintLayout.LayoutParams(computed[0], computed[1]));

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(ratioLayout);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.TOP, ratioLayout.getId(), ConstraintSet.TOP, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.LEFT, ratioLayout.getId(), ConstraintSet.LEFT, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.BOTTOM, ratioLayout.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.connect(wrapLayout.getId(), ConstraintSet.RIGHT, ratioLayout.getId(), ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(ratioLayout);
    }

    // Fits the ratio into the height of the ratio layout and the screen width.
    public final int[] computeImageSize(AspectRatio ratio, Point screenSize) {
        // ratioLayout.getHeight is 0 until the layout has been measured, so this expects a
        // laid-out ratioLayout.
        int maxHeight = ratioLayout.getHeight();
        int maxWidth;
        // A ratio taller than wide is fitted to the layout's height first, and a wide or square
        // one to the screen width first.
        if(ratio.getHeight() > ratio.getWidth()) {
            // Example: a layout height of 1600 and a ratio of 0.75 give width 1200. On a 1080-wide
            // screen that is capped to 1080, and height becomes 1080 / 0.75 = 1440.
            maxWidth = (int) (ratio.getRatio() * maxHeight);
            if(maxWidth < screenSize.x) {
                return new int[]{maxWidth, maxHeight};
            } else {
                maxWidth = screenSize.x;
                maxHeight = (int) (maxWidth / ratio.getRatio());
                return new int[]{maxWidth, maxHeight};
            }
        } else {
            // Example: screen width 1080 and a ratio of 1.25 give height 864, kept if ratioLayout is
            // at least that tall. The int casts drop any fraction.
            int desireHeight = (int) (screenSize.x / ratio.getRatio());
            if(desireHeight > maxHeight) {
                desireHeight = maxHeight;
                maxWidth = (int) (desireHeight * ratio.getRatio());
                return new int[]{maxWidth, desireHeight};
            } else {
                return new int[]{screenSize.x, desireHeight};
            }
        }
    }

    public class SaveInstaView extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            // The capture is recycled once processed, since only the result is handed to the
            // callback.
            Bitmap result = BitmapBlur.process(bitmaps[0]);
            bitmaps[0].recycle();
            bitmaps[0] = null;
            return result;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Loading is cleared before dismiss, while the dialog still exists for setLoading.
            setLoading(false);
            callback.onResult(bitmap);
            dismiss();
        }

        @Override
        public void onPreExecute() {
            setLoading(true);
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap at 4 bytes per pixel, so a 1080 by 1080 frame needs 4,665,600
     * bytes. createBitmap throws if the view has zero width or height, for example when it has not
     * been laid out.
     */
    public Bitmap captureView(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        view.draw(canvas);
        return screenshot;
    }

    @Override
    public void onColorPicked(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read. The
        // background color shows through the padding, which makes the border.
        photoView.setBackgroundColor(Color.parseColor(color));
        // a transparent color means no border around the photo
        if(!color.equals("#00000000")) {
            // A 3 dp padding on each side, converted to pixels, sets the border width.
            int padding = DensityUtils.dpToPx(getContext(), 3);
            photoView.setPadding(padding, padding, padding, padding);
        } else {
            photoView.setPadding(0, 0, 0, 0);
        }
    }
}
