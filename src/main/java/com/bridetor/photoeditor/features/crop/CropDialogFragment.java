/*
 * Shows a bitmap in a full-screen crop dialog where the user can rotate it, pick a crop ratio and
 * save. newInstance stores the image and callback before showing, so onViewCreated can hand the
 * image to the crop view. On save, the OnSaveCrop task asks the crop view for the cropped bitmap
 * off the UI thread. It shows a touch-blocking loading overlay while it works, then passes the
 * result to the callback and dismisses the dialog. Retaining the instance keeps image and callback
 * when the activity is recreated, while the view is rebuilt.
 */
package com.bridetor.photoeditor.features.crop;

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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.bridetor.photoeditor.R;
import com.isseiaoki.simplecropview.CropImageView;

import app.editor.aspect.AspectRatio;
import app.editor.aspect.AspectRatioAdapter;

/**
 * Acts as the ratio adapter's listener, so taps in its own ratio list reshape the crop frame.
 */
public class CropDialogFragment extends DialogFragment implements AspectRatioAdapter.RatioListener {

    public CropImageView cropView;
    /**
     * Must be set before the view is created, because onViewCreated passes it to the crop view.
     */
    public Bitmap image;
    /**
     * Must be non-null by the time a save finishes, since onPostExecute calls it without a check.
     */
    public CropCallback callback;
    /**
     * Assigned only in onCreateView, so setLoading works only after the view exists.
     */
    public RelativeLayout loadingView;

    /**
     * Image and callback are set before show, so both are in place once the fragment builds its
     * view.
     */
    public static CropDialogFragment newInstance(AppCompatActivity activity, CropCallback callback, Bitmap bitmap) {
        CropDialogFragment dialog = new CropDialogFragment();
        dialog.setImage(bitmap);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), "CropDialogFragment");
        return dialog;
    }

    /**
     * requireDialog throws if no dialog is attached. FLAG_NOT_TOUCHABLE makes the dialog window
     * ignore touches, so rotate, save and close cannot be pressed while a crop runs.
     */
    public void setLoading(boolean loading) {
        if(loading) {
            requireDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setCallback(CropCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Assigns the dialog's enter and exit animation style on the window's attributes.
        wlp.windowAnimations = R.style.PhotoEditorDialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives configuration changes, which keeps the image and callback
        // fields.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the window gets content, which DialogFragment
        // adds only after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = inflater.inflate(R.layout.adm_pe_crop_layout, container, false);

        AspectRatioAdapter adapter = new AspectRatioAdapter();
        adapter.setListener(this);
        RecyclerView listFixed = root.findViewById(R.id.fixed_ratio_list);
        listFixed.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listFixed.setAdapter(adapter);
        cropView = root.findViewById(R.id.crop_view);
        // Starts in free mode, the same state onRatioSelected picks for the 10:10 entry.
        cropView.setCropMode(CropImageView.CropMode.FREE);
        root.findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });
        View btnSave = root.findViewById(R.id.imgSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new task is created per click because an AsyncTask instance can run only once.
                new OnSaveCrop().execute();
            }
        });
        loadingView = root.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);
        root.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. MATCH_PARENT on both axes
        // makes the window fill the screen.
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
        cropView = view.findViewById(R.id.crop_view);
        cropView.setImageBitmap(this.image);
    }

    /**
     * Called by the adapter when the user taps a ratio entry.
     */
    @Override
    public void onRatioSelected(AspectRatio ratio) {
        // a 10:10 entry stands for free cropping
        if(ratio.getWidth() == 10 && ratio.getHeight() == 10) {
            cropView.setCropMode(CropImageView.CropMode.FREE);
        } else {
            // setCustomRatio takes the horizontal part first, so the width part sets the width side and
            // the height part the height side of the frame.
            cropView.setCustomRatio(ratio.getWidth(), ratio.getHeight());
        }
    }

    /**
     * onCropped is called on the UI thread from onPostExecute.
     */
    public interface CropCallback {
        void onCropped(Bitmap bitmap);
    }

    /**
     * An inner class, so it reaches cropView, callback and the fragment's dismiss.
     */
    public class OnSaveCrop extends AsyncTask<Void, Bitmap, Bitmap> {

        public OnSaveCrop() {

        }

        @Override
        public Bitmap doInBackground(Void... params) {
            // Runs on a background thread, between onPreExecute and onPostExecute.
            return cropView.getCroppedBitmap();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // The overlay is cleared and the result delivered before dismiss, while the dialog
            // still exists for setLoading.
            setLoading(false);
            callback.onCropped(bitmap);
            dismiss();
        }

        @Override
        public void onPreExecute() {
            setLoading(true);
        }
    }
}
