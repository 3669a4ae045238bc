/*
 * Asks the user to choose camera or gallery and reports the choice to a SourceListener. The
 * listener is either passed to the constructor or taken from the host activity in onAttach. A
 * button press calls the listener and then dismisses the dialog, while cancelling finishes the
 * host activity.
 */
package app.crop.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bridetor.image_cropper.R;

public class SourceDialog extends DialogFragment {

    public SourceListener listener;

    /**
     * The framework recreates fragments through this constructor; onAttach then takes the host
     * activity as the listener.
     */
    public SourceDialog() {
    }

    public SourceDialog(SourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener from the constructor takes precedence, and the host is used only when none is
        // set.
        if (listener == null && context instanceof SourceListener) {
            listener = (SourceListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getActivity().getLayoutInflater().inflate(R.layout.adm_cropper_image_source_select_dialog, null);
        content.findViewById(R.id.cameraButton).setOnClickListener(who -> onCameraClick(who));
        content.findViewById(R.id.galleryButton).setOnClickListener(who -> onGalleryClick(who));

        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(content).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not cancel, so only the back key reaches onCancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    private void onCameraClick(View who) {
        listener.onCamera();
        // dismiss does not pass through onCancel, so picking a source leaves the host activity
        // running.
        dismiss();
    }

    private void onGalleryClick(View who) {
        listener.onGallery();
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also finishes the host activity, so backing out of the choice ends more than
        // the dialog.
        getActivity().finish();
    }

    public interface SourceListener {
        public void onCamera();

        void onGallery();
    }
}
