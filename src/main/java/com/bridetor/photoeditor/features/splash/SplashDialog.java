/*
 * Runs a full-screen dialog where a SplashView shows either a masked bitmap (shape mode) or a
 * default bitmap (blur mode), while a separate image view holds the original. The user picks mask
 * and frame pairs from a horizontal list or paints with a brush in a draw tab. showSplashDialog
 * stores the bitmaps, listener and mode before showing, because onCreateView reads them. In blur
 * mode a number button re-blurs the original on a background task, and setLoading blocks input
 * until the result replaces the splash view's image. Save hands
 * splashView.getBitmap(originalBitmap) to the listener, and onDestroy recycles the default and
 * masked bitmaps.
 */
package com.bridetor.photoeditor.features.splash;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;

import app.core.editor.image.BitmapBlur;
import photo.editor.core.model.MaskFramePair;
import photo.splash.adapter.SplashAdapter;
import app.sticker.asset.SplashPrefs;
import app.sticker.asset.StickerAssets;

public class SplashDialog extends DialogFragment implements SplashAdapter.SplashListener {

    //Masks and frames
    public MaskFramePair maskMaterial, blurMaterial;

    //View
    public FrameLayout frameLayout;
    /**
     * Carries the shown bitmap, the current sticker, brush size, undo and redo history, and the
     * shape or draw mode.
     */
    public SplashView splashView;
    public ImageView backgroundImageView;
    public RelativeLayout loadingView;
    public TextView shapeTab;
    public TextView drawTab;
    public LinearLayout drawLayout;
    public ImageView undoButton;
    public ImageView redoButton;
    public SeekBar brushIntensitySeekBar;
    public ElegantNumberButton blurNumberButton;
    public RecyclerView materialList;
    /**
     * The dialog takes ownership of defaultBitmap and maskedBitmap, recycling both in onDestroy.
     * originalBitmap is only dropped there, not recycled.
     */
    public Bitmap originalBitmap, maskedBitmap, defaultBitmap;
    public OnSaveListener saveListener;
    /**
     * Picks the starting bitmap, the first sticker assets, the preference keys used for tips, and
     * whether the blur number button is shown.
     */
    public boolean shapeMode;
    /**
     * Kept from onCreateView so the tip layouts can be inflated against it, with attachToRoot
     * false.
     */
    public ViewGroup container;
    /**
     * Posts the delayed zoom tip; onDestroyView clears its queue.
     */
    public Handler handler;

    /**
     * The setters must run before show(), since onCreateView uses these fields when the view is
     * first built.
     */
    public static SplashDialog showSplashDialog(AppCompatActivity activity,Bitmap originalBitmap, Bitmap defaultBitmap, Bitmap maskedBitmap,OnSaveListener listener, boolean shapeMode) {
        SplashDialog splashDialog = new SplashDialog();
        splashDialog.setDefaultBitmap(defaultBitmap);
        splashDialog.setOriginalBitmap(originalBitmap);
        splashDialog.setMaskedBitmap(maskedBitmap);
        splashDialog.setSaveListener(listener);
        splashDialog.setShapeMode(shapeMode);
        splashDialog.show(activity.getSupportFragmentManager(), "SplashDialog");
        return splashDialog;
    }

    @Override
    public void onSplashPicked(MaskFramePair maskFramePair) {
        splashView.addSticker(maskFramePair);
    }

    /**
     * Touches on the dialog window and the back key are blocked while a blur runs. Every true call
     * must be followed by a false call, or the dialog stays frozen.
     */
    public void setLoading(boolean loading) {
        setCancelable(!loading);
        if (loading) {
            // Passing the flag as its own mask changes only the touchable bit, so the
            // FLAG_FULLSCREEN set in onCreateView stays.
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public void setMaskedBitmap(Bitmap maskedBitmap) {
        this.maskedBitmap = maskedBitmap;
    }

    public void setDefaultBitmap(Bitmap defaultBitmap){this.defaultBitmap = defaultBitmap;}

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setShapeMode(boolean shapeMode){
        this.shapeMode = shapeMode;
    }

    /**
     * The tip can't be cancelled, so btnDone is the only way out. Done turns off the draw tip
     * preference for the current mode, which the draw tab checks before showing it again.
     */
    public void showDrawTipDialog(){
        View tipView = LayoutInflater.from(getContext()).inflate(R.layout.adm_pe_draw_splash, container,false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setView(tipView);
        AlertDialog alertDialog = builder.create();
        tipView.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shapeMode){
                    SplashPrefs.setShowSplashDrawTip(getContext(), false);
                }else{
                    SplashPrefs.setShowBlurDrawTip(getContext(), false);
                }

                alertDialog.dismiss();
            }
        });

        // The window background is made transparent so only the inflated tip layout shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Same pattern as the draw tip, but for the zoom tip. It is reached from the shape tab and
     * from the delayed runnable in onCreateView.
     */
    public void showPinchZoomDialog(){
        View tipView = LayoutInflater.from(getContext()).inflate(R.layout.adm_pe_pinch_to_zoom_splash, container,false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setView(tipView);
        AlertDialog alertDialog = builder.create();

        tipView.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shapeMode){
                    SplashPrefs.setShowSplashZoomTip(getContext(), false);
                }else{
                    SplashPrefs.setShowBlurZoomTip(getContext(), false);
                }

                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The enter and exit animation style is set on the dialog window's attributes.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PhotoEditorDialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // requestFeature only works before the window gets its content, which for a DialogFragment
        // happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        final View rootView = inflater.inflate(R.layout.adm_pe_splash_layout, container, false);

        this.container = container;

        backgroundImageView = rootView.findViewById(R.id.backgroundView);
        splashView = rootView.findViewById(R.id.splashView);
        drawLayout = rootView.findViewById(R.id.drawLayout);
        drawLayout.setVisibility(View.GONE);

        frameLayout = rootView.findViewById(R.id.frameLayout);

        undoButton = rootView.findViewById(R.id.undo);
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashView.undo();
            }
        });

        redoButton = rootView.findViewById(R.id.redo);
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashView.redo();
            }
        });

        brushIntensitySeekBar = rootView.findViewById(R.id.brushIntensity);
        brushIntensitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brush size is offset by 25, so progress 0 gives 25 and progress 50 gives 75.
                splashView.setBrushBitmapSize(progress + 25);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The size is set on every move, but applied only when the thumb is released.
                splashView.applyBrushSize();
            }
        });
        loadingView = rootView.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);

        blurNumberButton = rootView.findViewById(R.id.blurNumber);

        backgroundImageView.setImageBitmap(originalBitmap);

        shapeTab = rootView.findViewById(R.id.shape);
        drawTab = rootView.findViewById(R.id.draw);

        // Shape mode shows the masked bitmap, hides the blur control and spreads the two tabs to
        // 0.3 and 0.7 of the width. Blur mode shows the default bitmap and limits the blur count
        // to 0 through 10.
        if(shapeMode) {
            splashView.setImageBitmap(maskedBitmap);
            blurNumberButton.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams shapeParams = (ConstraintLayout.LayoutParams) shapeTab.getLayoutParams();
            shapeParams.horizontalBias = 0.3f;
            shapeTab.setLayoutParams(shapeParams);
            ConstraintLayout.LayoutParams drawParams = (ConstraintLayout.LayoutParams) drawTab.getLayoutParams();
            drawParams.horizontalBias = 0.7f;
            drawTab.setLayoutParams(drawParams);
        }else{
            splashView.setImageBitmap(defaultBitmap);
            blurNumberButton.setRange(0, 10);
        }

        blurNumberButton.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNumberButton view, int oldValue, int newValue) {
                // Each change starts its own task, with the new integer as the radius. Stepping to
                // 3 blurs originalBitmap with radius 3.0. Under the default serial executor, quick
                // changes queue up and finish in order, so the last value's result is shown last.
                new LoadBlurBitmap(newValue).execute();
            }
        });

        materialList = rootView.findViewById(R.id.rvSplashView);
        materialList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        materialList.setHasFixedSize(true);
        materialList.setAdapter(new SplashAdapter(getContext(), this, shapeMode));
        // The view starts with a sticker from the bundled assets before any list pick. onDestroy
        // later calls getSticker().release() on whatever sticker is current.
        if(shapeMode){
            maskMaterial = new MaskFramePair(StickerAssets.loadBitmap(getContext(), "adm_pe_splash/icons/mask1.webp"), StickerAssets.loadBitmap(getContext(), "adm_pe_splash/icons/frame1.webp"));
            splashView.addSticker(maskMaterial);
        }else {
            blurMaterial = new MaskFramePair(StickerAssets.loadBitmap(getContext(), "adm_pe_blur/icons/blur_1_mask.webp"), StickerAssets.loadBitmap(getContext(), "adm_pe_blur/icons/blur_1_shadow.webp"));
            splashView.addSticker(blurMaterial);
        }
        splashView.refreshDrawableState();
        // This hardware layer holds until the draw tab switches the view to a software layer.
        splashView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        shapeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawTab.setBackgroundResource(0);
                drawTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                shapeTab.setBackgroundResource(R.drawable.adm_pe_border_bottom);
                shapeTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_white));
                // Mode 0 is the shape tab. It shows the material list, hides the brush controls
                // and may show the zoom tip.
                splashView.setCurrentSplashMode(0);
                drawLayout.setVisibility(View.GONE);
                materialList.setVisibility(View.VISIBLE);
                splashView.refreshDrawableState();
                splashView.invalidate();
                if(shapeMode){
                    if (SplashPrefs.shouldShowSplashZoomTip(getContext())) {
                        showPinchZoomDialog();
                    }
                }else{
                    if (SplashPrefs.shouldShowBlurZoomTip(getContext())) {
                        showPinchZoomDialog();
                    }
                }
            }

        });

        drawTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                splashView.refreshDrawableState();
                // The software layer is set before switching to mode 1, which shows the brush,
                // undo and redo controls and hides the material list.
                splashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                shapeTab.setBackgroundResource(0);
                shapeTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_unselected_color));
                drawTab.setBackgroundResource(R.drawable.adm_pe_border_bottom);
                drawTab.setTextColor(ContextCompat.getColor(getContext(), R.color.adm_pe_white));
                splashView.setCurrentSplashMode(1);
                drawLayout.setVisibility(View.VISIBLE);
                materialList.setVisibility(View.GONE);
                splashView.invalidate();
                if(shapeMode){
                    if (SplashPrefs.shouldShowSplashDrawTip(getContext())) {
                        showDrawTipDialog();
                    }
                }else{
                    if (SplashPrefs.shouldShowBlurDrawTip(getContext())) {
                        showDrawTipDialog();
                    }
                }
            }
        });

        rootView.findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the composed bitmap before the dialog dismisses, so
                // saveListener must be set.
                saveListener.onImageSaved(splashView.getBitmap(originalBitmap));
                dismiss();
            }
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The zoom tip appears one second after the view is created, and only while its preference
        // still allows it and the view is still there (not closed or rotated).
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if(shapeMode){
                    if (SplashPrefs.shouldShowSplashZoomTip(getContext())) {
                        showPinchZoomDialog();
                    }
                }else{
                    if (SplashPrefs.shouldShowBlurZoomTip(getContext())) {
                        showPinchZoomDialog();
                    }
                }
            }
        }, 1000);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback, including the one-second tip, so it can't
        // run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the instance retained, this runs only when the dialog is truly removed, not on
        // rotation. The caller must not use the default or masked bitmap afterwards.
        splashView.getSticker().release();
        if(defaultBitmap!=null)
            defaultBitmap.recycle();
        defaultBitmap = null;
        if(maskedBitmap!=null)
            maskedBitmap.recycle();
        maskedBitmap = null;
        originalBitmap = null;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * onPreExecute blocks input on the main thread. doInBackground blurs originalBitmap off the
     * main thread. onPostExecute unblocks input and shows the blurred result in the splash view.
     */
    public class LoadBlurBitmap extends AsyncTask<Void, Bitmap, Bitmap> {
        public float radius;

        public LoadBlurBitmap(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            return BitmapBlur.blur(originalBitmap, radius);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            setLoading(false);
            splashView.setImageBitmap(bitmap);
        }

        @Override
        public void onPreExecute() {
            setLoading(true);
        }
    }


    /**
     * Receives the bitmap built by splashView.getBitmap(originalBitmap) when Save is tapped.
     */
    public interface OnSaveListener {
        void onImageSaved(Bitmap bitmap);
    }
}
