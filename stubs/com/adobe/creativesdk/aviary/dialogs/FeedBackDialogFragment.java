/*
 * Stand-in for the Adobe Creative SDK's feedback dialog (not served by any reachable registry): the
 * part the app's pieces call, telling the user that posting the feedback failed.
 */
package com.adobe.creativesdk.aviary.dialogs;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.aviary.android.feather.sdk.R;

public class FeedBackDialogFragment extends DialogFragment {

    /** Posting the feedback failed: the dialog stays, so the user can send it again. */
    public void onPostFailed(Throwable error) {
        Log.w("FeedBackDialogFragment", error);
        Toast.makeText(getActivity(), R.string.feather_feedback_posted_failure, Toast.LENGTH_SHORT).show();
    }
}
