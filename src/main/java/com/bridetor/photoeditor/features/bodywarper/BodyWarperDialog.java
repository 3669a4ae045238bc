/*
 * A full-screen dialog fragment that lets the user warp a bitmap in a BodyWarper view and hands
 * the edited bitmap back through ResultListener. show() stores the bitmap and listener before the
 * fragment is shown, and onCreateView passes that bitmap to the view. Holding the compare button
 * turns compare mode on, and lifting the finger turns it off. Save runs SaveCurrentState, which
 * blocks touches and shows the loading view while the bitmap is read from the view, then delivers
 * it and closes. One second after the view is created, an instruction dialog may open unless the
 * user turned it off.
 */
package com.bridetor.photoeditor.features.bodywarper;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.sticker.asset.SplashPrefs;

import com.bridetor.photoeditor.R;

public class BodyWarperDialog extends DialogFragment {

    public Bitmap bitmap;
    public BodyWarper bodyWarper;
    public RelativeLayout loadingView;
    public BodyWarperDialog.ResultListener resultListener;

    public ViewGroup container;
    public Handler handler;

    /**
     * The setters run before show(), so the bitmap is in place when onCreateView runs and the
     * listener is set before any save can finish.
     */
    public static BodyWarperDialog show(AppCompatActivity activity, Bitmap bitmap, BodyWarperDialog.ResultListener resultListener) {
        BodyWarperDialog dialog = new BodyWarperDialog();
        dialog.setBitmap(bitmap);
        dialog.setResultListener(resultListener);
        dialog.show(activity.getSupportFragmentManager(), "BodyWarperDialog");
        return dialog;
    }

    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setResultListener(BodyWarperDialog.ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private void showInstructionsIfNeeded() {
        // The dialog may be closed before the delayed call comes.
        if (isAdded() && SplashPrefs.shouldShowInstructions(getContext())) {
            showInstructionDialog();
        }
    }

    /**
     * The alert cannot be cancelled, so only the Done button closes it; the checkbox is read when
     * Done is clicked.
     */
    public final void showInstructionDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(com.bridetor.photoeditor.R.layout.adm_pe_body_warp_instruction, container, false);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setCancelable(false);
        alertBuilder.setView(dialogView);
        AlertDialog alertDialog = alertBuilder.create();
        dialogView.findViewById(R.id.btnDone).setOnClickListener(view -> {
            onInstructionDoneClicked(dialogView, alertDialog, view);
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        alertDialog.show();
    }

    private void onInstructionDoneClicked(View customDialogView, AlertDialog alertDialog, View view) {
        CheckBox cbDontShowAgain = customDialogView.findViewById(R.id.cbDontShowAgain);

        // If the box is left unchecked the preference is not changed, and the instructions come
        // back the next time the editor opens.
        if (cbDontShowAgain.isChecked()) {
            SplashPrefs.setShouldShowInstructions(getContext(), false);
        }

        alertDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.PhotoEditorDialogAnimation;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This keeps the same fragment object, with its bitmap and listener fields, across
        // configuration changes; these fields are never written to the saved state.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        if (dialog != null) {
            // The title feature is removed here, before this view becomes the dialog's content,
            // because a window accepts requestFeature only before content is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The container is kept so the instruction layout can be inflated against the same parent.
        this.container = container;
        View dialogView = inflater.inflate(com.bridetor.photoeditor.R.layout.adm_pe_body_warper_layout, container, false);
        bodyWarper = dialogView.findViewById(R.id.bodyWarperView);
        bodyWarper.setBitmap(this.bitmap);

        loadingView = dialogView.findViewById(R.id.loadingView);

        ImageView compare = dialogView.findViewById(com.bridetor.photoeditor.R.id.compare);
        compare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN returns true so this view keeps getting the rest of the gesture;
                // ACTION_UP ends compare mode.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        bodyWarper.setCompareMode(true);
                        return true;
                    case MotionEvent.ACTION_UP:
                        bodyWarper.setCompareMode(false);
                        return false;
                    default:
                        return true;
                }
            }
        });

        dialogView.findViewById(R.id.imgSave).setOnClickListener(v -> onSaveClicked(v));
        dialogView.findViewById(R.id.imgClose).setOnClickListener(v -> onCloseClicked(v));

        // At the start the loading view is hidden; it is shown only while SaveCurrentState runs.
        hideLoadingView();

        handler = new Handler();
        // Delayed one second after the view is created, so the instructions open over the loaded
        // editor. A view destroyed before then (closed or rotated) takes its call with it.
        handler.postDelayed(() -> showInstructionsIfNeeded(), 1000);
        return dialogView;
    }

    private void onSaveClicked(View view) {
        // The task is always created with true, so a save always delivers the result and closes
        // the dialog.
        new SaveCurrentState(true).execute();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // This is set in onStart, so the window fills the screen each time the dialog starts.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    public interface ResultListener {
        void onResult(Bitmap resultBitmap);
    }

    /**
     * onPreExecute runs on the main thread and blocks touches, doInBackground reads the warped
     * bitmap on a worker thread, and onPostExecute runs on the main thread to restore touch and
     * deliver the result.
     */
    public class SaveCurrentState extends AsyncTask<Void, Void, Bitmap> {
        public boolean saveAndExit;

        public SaveCurrentState(boolean save) {
            saveAndExit = save;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            return bodyWarper.getBitmap();
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            bodyWarper.setBitmap(bitmap);
            loadingView.setVisibility(View.GONE);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            // If saveAndExit is false, the task only updates the view and unblocks touch, and the
            // dialog stays open.
            if (saveAndExit) {
                // The listener must have been set through show or setResultListener, because it is
                // called here without a check before the dialog is dismissed.
                resultListener.onResult(bitmap);
                dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            loadingView.setVisibility(View.VISIBLE);
        }
    }
}
