/*
 * Shows a picture from a url in a dialog. showUrlDialog stores the url in the fragment's
 * arguments, so it survives recreation of the dialog. onCreateView inflates the dialog layout
 * through data binding and has RequestManagers load the url into the binding's image view.
 */
package app.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.vallevex.photoswithtattoos.R;

import app.media.RequestManagers;
import app.ui.binding.ImageBinding;

/**
 * A dialog that shows the picture at a url.
 */
public class UrlDialogFragment extends DialogFragment {

    private static final String ARG_URL = "url";

    public static void showUrlDialog(FragmentActivity activity, String url) {
        UrlDialogFragment dialog = new UrlDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        dialog.setArguments(args);
        // The fragment is shown under the tag "url_dialog".
        dialog.show(activity.getSupportFragmentManager(), "url_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DataBinderMapperImpl maps this layout to ImageBindingImpl, which is why an ImageBinding
        // comes back.
        ImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_celebrity_dialog, container, false);
        RequestManagers.with(this)
                .load(requireArguments().getString(ARG_URL))
                .into(binding.image);
        return binding.getRoot();
    }
}
