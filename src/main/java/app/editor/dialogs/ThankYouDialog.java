package app.editor.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adobe.android.common.log.LoggerFactory;
import com.aviary.android.feather.sdk.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A dialog showing a thank you message, dismissed automatically after a short delay
 */
public class ThankYouDialog extends DialogFragment {

    /**
     * Static and created at class initialization, so it uses that thread's looper. It carries both
     * the delayed show and the auto-dismiss posts.
     */
    public static final Handler handler = new Handler();
    public final LoggerFactory.Logger logger = LoggerFactory.getLogger( "ThankYouDialog" );

    /**
     * Uses the same "dialog" tag as LoginDialog.show. A login dialog under that tag goes to ft.remove
     * in the transaction that shows this one.
     */
    public static void show( FragmentActivity fragmentActivity ) {

        DialogFragment dialog = newInstance();
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        Fragment prev = fragmentActivity.getSupportFragmentManager().findFragmentByTag( "dialog" );
        if ( prev != null ) {
            ft.remove( prev );
        }
        dialog.show( ft, "dialog" );
    }

    public static ThankYouDialog newInstance() {

        Bundle args = new Bundle();
        ThankYouDialog fragment = new ThankYouDialog();
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * Show the ThankYouDialog after a short delay.
     */
    public static void showDelayed( final FragmentActivity fragmentActivity ) {
        // Same 300 ms delay as LoginDialog.showDelayed.
        handler.postDelayed( ShowThankYouTask.create( fragmentActivity ), 300 );
    }

    /**
     * Entry point for DismissThankYouTask, which runs on the shared handler, also after the
     * activity has saved its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }


    @Override
    public void onAttach( Activity activity ) {
        logger.debug("onAttach" );
        super.onAttach( activity );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setStyle( STYLE_NO_FRAME, R.style.AdobeImageBaseTheme_Promo );
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.com_adobe_image_thank_you_dialog, container, false );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss( DialogInterface dialog ) {
        logger.debug("onDismiss" );
        super.onDismiss( dialog );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        logger.debug("onViewCreated" );
        super.onViewCreated( view, savedInstanceState );
        // dismiss automatically after two seconds
        handler.postDelayed( DismissThankYouTask.create( this ), 2000 );
    }
}
