/*
 * Shared base for the screens of MainActivity's navigation graph. It reaches the host activity,
 * lets navigation run only from the expected place, shows one blocking progress dialog at a time,
 * and runs actions behind runtime permission checks. withPermissions either runs an action at once
 * or parks it in pendingGrant, and onRequestPermissionsResult later runs or drops it.
 */
package app.navigation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.activities.MainActivity;

import app.ui.binding.ProgressDialogBinding;

/**
 * Base of the screens hosted by MainActivity's navigation graph: the host, navigation that only
 * runs from the expected destination, a progress dialog, toasts and permission wrappers.
 */
public class BaseFragment extends Fragment {

    /**
     * Lets onRequestPermissionsResult pick out this fragment's own permission requests.
     */
    private static final int REQUEST_PERMISSIONS = 4001;

    private AlertDialog progressDialog;
    /**
     * The action waiting on a permission answer. Only one is kept, so a new request made before
     * the answer replaces the earlier action.
     */
    private Runnable pendingGrant;

    public MainActivity getHostActivity() {
        // Casts the host, so a fragment placed in another activity throws ClassCastException.
        // While the fragment is detached, getActivity is null and so is the result.
        return (MainActivity) getActivity();
    }

    public MainActivity getHostContext() {
        return getHostActivity();
    }

    /**
     * Navigates only while the graph is at the given destination, so a second tap during a
     * transition does not navigate twice.
     */
    public void navigateIfOnDestination(NavDirections directions, int destinationId) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() == destinationId) {
            controller.navigate(directions);
        }
    }

    /**
     * Navigates only when the current destination has the given action.
     */
    public void navigate(NavDirections directions, int actionId) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getAction(actionId) != null) {
            controller.navigate(directions);
        }
    }

    public void showProgressDialog() {
        // Closes any dialog already up, so at most one progress dialog exists and the field never
        // loses a showing one.
        dismissDialog();
        // Not cancelable: back and outside taps leave it up, so the screen must call dismissDialog
        // to close it.
        progressDialog = new AlertDialog.Builder(requireContext())
                .setView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot())
                .setCancelable(false)
                .show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void withStoragePermission(Runnable action) {
        // Android 13 (API 33) and later ask for READ_MEDIA_IMAGES; older versions ask for read and
        // write external storage together.
        withPermissions(action, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public void withCameraPermission(Runnable action) {
        withPermissions(action, new String[]{Manifest.permission.CAMERA});
    }

    private void withPermissions(Runnable action, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                pendingGrant = action;
                // Asks for the whole list again, including any permission already granted, as soon
                // as one is missing.
                requestPermissions(permissions, REQUEST_PERMISSIONS);
                return;
            }
        }
        action.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || pendingGrant == null) {
            return;
        }
        Runnable action = pendingGrant;
        // Cleared before the results are read, so the action runs at most once per request.
        pendingGrant = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Any refusal drops the action and shows the denial toast.
                showToast(getString(R.string.adm_utils_denied_message));
                return;
            }
        }
        // An empty result, which means the request was interrupted, drops the action without a
        // toast.
        if (grantResults.length > 0) {
            action.run();
        }
    }
}
