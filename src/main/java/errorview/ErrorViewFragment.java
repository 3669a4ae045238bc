/*
 * Shows an error message inside a fragment: onCreateView inflates the error layout and keeps the
 * parent container, and showError later writes text into the message view found there.
 */
package errorview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vallevex.photoswithtattoos.R;

public class ErrorViewFragment extends Fragment {
    public ViewGroup errorContainer = null;

    /**
     * Does nothing until onCreateView has stored a container; errorMessage must be non-null,
     * because its characters and length are read.
     */
    public void showError(String errorMessage) {
        if(errorContainer != null){
            TextView txtView = errorContainer.findViewById(R.id.adobe_csdk_common_view_error_message);
            txtView.setText(errorMessage.toCharArray(), 0, errorMessage.length());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.adobe_csdk_common_errorview, container, false);
        errorContainer = container;
        return view;
    }
}
