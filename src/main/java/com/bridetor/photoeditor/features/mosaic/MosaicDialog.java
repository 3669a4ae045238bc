/*
 * Runs a full-screen editor where the user paints an effect onto a photo. A caller supplies a
 * source bitmap, a prepared effect bitmap and a result listener through newInstance, which also
 * shows the dialog. Choosing an item in the list may rebuild the effect bitmap and always hands
 * the item to mosaicView. Save renders source and effect through mosaicView on a worker thread
 * while input is blocked, passes the result to the listener and then dismisses. onDestroy recycles
 * both input bitmaps, so the caller must not reuse them afterwards.
 */
package com.bridetor.photoeditor.features.mosaic;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;

import app.core.editor.image.BitmapBlur;
import app.core.editor.image.MosaicEffect;

public class MosaicDialog extends DialogFragment implements MosaicAdapter.OnItemSelectedListener {

    public Bitmap sourceBitmap;
    /**
     * The whole-image effect shown in backgroundView behind mosaicView and passed with the source
     * to render when saving.
     */
    public Bitmap effectBitmap;
    public OnMosaicSavedListener resultListener;
    public MosaicView mosaicView;
    public ImageView backgroundView;
    public RelativeLayout loadingView;
    public SeekBar mosaicSizeBar, eraseSizeBar;
    public RecyclerView mosaicList;

    /**
     * AsyncTask calls onPreExecute and onPostExecute on the UI thread and doInBackground on a
     * worker thread, so the loading state brackets the render.
     */
    public class SaveMosaicView extends AsyncTask<Void, Bitmap, Bitmap> {

        @Override
        public void onPreExecute() {
            setLoading(true);
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            return mosaicView.render(sourceBitmap, effectBitmap);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            setLoading(false);
            // The result is delivered before dismiss, which eventually leads to onDestroy
            // recycling the source and effect bitmaps.
            resultListener.onMosaicSaved(bitmap);
            MosaicDialog.this.dismiss();
        }
    }

    /**
     * Fields are set directly rather than through an arguments bundle, and they must be set before
     * show because onCreateView reads them. They survive rotation only because the instance is
     * retained.
     */
    public static MosaicDialog newInstance(AppCompatActivity activity, Bitmap source, Bitmap effect, OnMosaicSavedListener listener) {

        MosaicDialog dialog = new MosaicDialog();
        dialog.setSourceBitmap(source);
        dialog.setEffectBitmap(effect);
        dialog.setResultListener(listener);
        dialog.show(activity.getSupportFragmentManager(), "MosaicDialog");
        return dialog;
    }

    @Override
    public void onItemSelected(MosaicAdapter.MosaicItem item) {
        // A SHADER item leaves effectBitmap and the background unchanged. Repeating a BLUR or
        // MOSAIC tap recomputes the effect from the source each time.
        if (item.mode == MosaicAdapter.Mode.BLUR) {
            effectBitmap = BitmapBlur.blur(sourceBitmap);
            backgroundView.setImageBitmap(effectBitmap);
        } else if (item.mode == MosaicAdapter.Mode.MOSAIC) {
            effectBitmap = MosaicEffect.mosaic(sourceBitmap);
            backgroundView.setImageBitmap(effectBitmap);
        }
        mosaicView.setMosaicItem(item);
    }

    // Blocks touches and the back key on the dialog and shows the progress view while saving
    public void setLoading(boolean loading) {
        setCancelable(!loading);
        if (loading) {
            // Passing the same value as flag and mask changes only the FLAG_NOT_TOUCHABLE bit, so
            // FLAG_FULLSCREEN from onCreateView is kept.
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setEffectBitmap(Bitmap effectBitmap) {
        this.effectBitmap = effectBitmap;
    }

    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    public void setResultListener(OnMosaicSavedListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so setting the animation style here takes effect
        // when the window is shown or hidden.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PhotoEditorDialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance and its bitmap and listener fields across configuration changes.
        // onDestroy then runs only when the fragment is finally removed.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is set, and the dialog's content view
        // is attached only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = inflater.inflate(R.layout.adm_pe_mosaic_layout, container, false);
        mosaicView = view.findViewById(R.id.mosaicView);
        mosaicView.setImageBitmap(sourceBitmap);
        // Starts on BLUR to match the adapter's initial highlight at position 0 and the blurred
        // effect it was given, shown below.
        mosaicView.setMosaicItem(new MosaicAdapter.MosaicItem(R.drawable.adm_pe_blue_mosoic, 0,MosaicAdapter.Mode.BLUR));

        loadingView = view.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);

        backgroundView = view.findViewById(R.id.backgroundView);
        backgroundView.setImageBitmap(effectBitmap);

        eraseSizeBar = view.findViewById(R.id.eraseSize);
        eraseSizeBar.setVisibility(View.GONE);

        mosaicSizeBar = view.findViewById(R.id.mosaicSize);
        mosaicList = view.findViewById(R.id.rvMosaic);
        mosaicList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mosaicList.setHasFixedSize(true);

        // Passing this dialog as the listener routes every tap to onItemSelected.
        MosaicAdapter mosaicAdapter = new MosaicAdapter(getContext(), this);
        mosaicList.setAdapter(mosaicAdapter);

        view.findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh task is created on every click because an AsyncTask instance can be
                // executed only once.
                new SaveMosaicView().execute();
            }
        });

        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mosaicSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brush size is progress plus 25, so progress 0 gives 25 and progress 40 gives
                // 65.
                mosaicView.setBrushBitmapSize(25 + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Called only when the user releases the bar, not on every progress step.
                mosaicView.commitStroke();
            }
        });

        view.findViewById(R.id.undo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mosaicView.undo();
            }
        });

        view.findViewById(R.id.redo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mosaicView.redo();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both inputs are recycled here, and the fields are nulled so the retained instance no
        // longer references them.
        sourceBitmap.recycle();
        sourceBitmap = null;

        effectBitmap.recycle();
        effectBitmap = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both dimensions makes the window fill the screen, and the black
            // drawable replaces the default dialog background. getDialog is null when the fragment
            // is not shown as a dialog.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Called on the UI thread from onPostExecute with the bitmap rendered by mosaicView.
     */
    public interface OnMosaicSavedListener {
        void onMosaicSaved(Bitmap bitmap);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
