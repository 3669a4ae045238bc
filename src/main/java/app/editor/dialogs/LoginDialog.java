/*
 * Shows a dialog that invites the user to sign in or sign up through the hosting activity's
 * billing service, and logs analytics events when it opens, when a button is tapped and when it is
 * cancelled. Callers build a ui-options bundle with Builder and pass it, with a
 * LoginOptionsBundle, to show, showDelayed or newInstance, which store both in the fragment
 * arguments. onCreate reads the arguments back and picks the style, and onViewCreated finds the
 * views and binds the resources. onActivityCreated checks the billing connection and either calls
 * onSetupDone at once or subscribes to the host's billing observable.
 */
package app.editor.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.internal.account.LoginOptionsBundle;
import com.adobe.creativesdk.aviary.internal.tracking.AdobeImageAnalyticsTracker;
import com.aviary.android.feather.sdk.R;

import app.billing.account.BillingHostActivity;
import rxlifecycle.android.LifecycleSupportFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A dialog suggesting the user to sign in or sign up.
 */
public class LoginDialog extends LifecycleSupportFragment implements View.OnClickListener {

    public final LoggerFactory.Logger logger = LoggerFactory.getLogger( "LoginDialog" );

    public TextView titleView, textView;
    public ImageView imageView, secondImageView;
    public Button signInButton, signUpButton;

    /**
     * Login options
     */
    public LoginOptionsBundle options;

    /**
     * ui content options
     */
    public Bundle uiOptions;

    /**
     * Values used for analytics tracking
     */
    public String fromSource;
    /**
     * Set in onCreate from the options: eventName is never null because getStringOrEmpty is used,
     * while packName may be null or empty, and the analytics calls branch on that.
     */
    public String eventName;
    public String packName;
    /**
     * Assigned in onAttach, so it is only usable between attach and detach.
     */
    public AdobeImageAnalyticsTracker analyticsTracker;

    /**
     * Shared by every instance; the no-argument Handler binds to the looper of the thread that
     * first initializes this class.
     */
    public static final Handler handler = new Handler();

    /**
     * Builds the ui-options bundle that onCreate and onViewCreated read, using the same key names.
     */
    public static class Builder {

        public int imageId = 0;
        public int image2Id = 0;
        public int titleId = 0;
        public int textId = 0;
        /**
         * Has no setter, so it stays 0 unless a caller assigns the public field; onCreate treats 0
         * as the default promo style.
         */
        public int styleId = 0;

        public Builder setImageId( int imageId ) {
            this.imageId = imageId;
            return this;
        }

        public Builder setImage2Id( int image2Id ) {
            this.image2Id = image2Id;
            return this;
        }

        public Builder setTextId( int textId ) {
            this.textId = textId;
            return this;
        }

        public Builder setTitleId( int titleId ) {
            this.titleId = titleId;
            return this;
        }

        /**
         * Rejects the bundle if any of image, title or text is still 0. image2Id and styleId are
         * optional: 0 hides no image and selects the default style.
         */
        public Bundle build() {

            if ( imageId == 0 ) {
                throw new IllegalArgumentException( "Must specify an Image" );
            }

            if ( titleId == 0 ) {
                throw new IllegalArgumentException( "Must specify a Title" );
            }

            if ( textId == 0 ) {
                throw new IllegalArgumentException( "Must specify a Text" );
            }

            Bundle bundle = new Bundle();
            bundle.putInt( "imageId", imageId );
            bundle.putInt( "image2Id", image2Id );
            bundle.putInt( "titleId", titleId );
            bundle.putInt( "textId", textId );
            bundle.putInt( "styleId", styleId );

            return bundle;
        }
    }

    /**
     * Shares the "dialog" tag with ThankYouDialog.show. Any fragment already under that tag, of
     * either kind, goes to ft.remove in the same transaction that shows this one.
     */
    public static void show( LoginOptionsBundle options, Bundle uiOptions, FragmentActivity fragmentActivity ) {

        DialogFragment dialog = newInstance( options, uiOptions );
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The lookup goes through the manager, not the pending transaction, so it finds only a
        // dialog that is already added under the tag.
        Fragment prev = fragmentActivity.getSupportFragmentManager().findFragmentByTag( "dialog" );
        if ( prev != null ) {
            ft.remove( prev );
        }
        // Commits the transaction, so the removal and the add happen together.
        dialog.show( ft, "dialog" );
    }

    public static LoginDialog newInstance( LoginOptionsBundle options, Bundle uiOptions ) {

        Bundle args = new Bundle();
        args.putParcelable( "options", options );
        args.putBundle( "ui-options", uiOptions );

        LoginDialog fragment = new LoginDialog();
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * Show the Login dialog after a short delay.
     */
    public static void showDelayed( final FragmentActivity fragmentActivity, final LoginOptionsBundle options, final Bundle uiOptions ) {
        // Waits 300 ms on the shared handler before running a task built from the same three
        // arguments.
        handler.postDelayed( LoginRunnable.create( options, uiOptions, fragmentActivity ), 300 );
    }

    /**
     * Called when the billing service is connected.
     */
    public void onServiceConnected( AdobeImageBillingService service ) {
        // Calls onSetupDone only while the fragment is attached to an activity; a callback that
        // arrives after detach is dropped.
        if ( getActivity() != null && isAdded() && !isDetached() ) {
            onSetupDone();
        }
    }

    /**
     * Public handler used to notify the user about service connection errors
     */
    public void onServiceError( Throwable error ) {
        showSetupError( error );
    }

    /**
     * Called once the service setup is done
     */
    public void onSetupDone() {
        // Runs once per setup, either from onActivityCreated or from onServiceConnected; it only
        // logs here.
        logger.debug("onSetupDone" );
    }

    /**
     * Show setup error message and dismiss the content dialog
     */
    public final void showSetupError( final Throwable error ) {
        logger.error( "Failed to setup" );

        if ( null != error ) {
            // Shows the throwable's own message; a null throwable falls back to the generic text
            // below.
            Toast.makeText( getActivity(), error.getMessage(), Toast.LENGTH_SHORT ).show();
        } else {
            Toast.makeText( getActivity(), "Woops, an error occurred, please try again later!", Toast.LENGTH_SHORT ).show();
        }

        // The state-loss variant lets the dismissal go through even if the activity has already
        // saved its state.
        dismissAllowingStateLoss();
    }

    public final void bindContent( int titleResId, int textResId, int imageResId, int image2ResId ) {
        titleView.setText( titleResId );
        String text = getString( textResId );
        // The text resource is parsed as HTML, so it can hold simple markup such as bold or line
        // breaks.
        textView.setText( Html.fromHtml( text ) );
        // Lets text taller than the view scroll inside the TextView.
        textView.setMovementMethod( new ScrollingMovementMethod() );
        imageView.setImageResource( imageResId );

        // A 0 id leaves the second image at whatever visibility the layout gives it.
        if ( image2ResId != 0 ) {
            secondImageView.setImageResource( image2ResId );
            secondImageView.setVisibility( View.VISIBLE );
        }
    }

    /**
     * Throws ClassCastException unless getActivity() is a BillingHostActivity. getBillingService and
     * onActivityCreated rely on the same cast.
     */
    public boolean isServiceConnected() {
        return ( (BillingHostActivity) getActivity() ).isBillingConnected();
    }

    /**
     * Get the current content service used by this fragment from the parent Activity.
     */
    public AdobeImageBillingService getBillingService() {
        // Relies on the same cast as isServiceConnected.
        return ( (BillingHostActivity) getActivity() ).getConnectedBillingService();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        logger.debug("onActivityCreated" );
        super.onActivityCreated( savedInstanceState );

        // When the service is already connected, setup finishes synchronously. Otherwise the
        // progress and error consumers react to the host's observable once it emits or fails.
        if ( isServiceConnected() ) {
            onSetupDone();
        } else {
            logger.warn( "content service not connected" );
            ( (BillingHostActivity) getActivity() )
                    .getBillingServiceObservable()
                    .subscribe( LoginProgressConsumer.create( this ), LoginErrorConsumer.create( this ) );
        }
    }

    @Override
    public void onAttach( Activity activity ) {
        super.onAttach( activity );
        // Created here because onViewCreated, onClick and onCancel use it, and all of them run
        // after attach.
        analyticsTracker = AdobeImageAnalyticsTracker.getInstance( activity );
    }

    @Override
    public void onClick( View view ) {

        int id = view.getId();

        // Views are matched by id against the two buttons found in onViewCreated; a click on any
        // other view is ignored.
        if ( id == signInButton.getId() ) {
            getBillingService().requestLogin( options );
            if ( !TextUtils.isEmpty( packName ) ) {
                // With eventName "promo" and packName "p1", this logs "promo: succeeded" with
                // action=signin and pack=p1. Without a pack, only the action is sent.
                analyticsTracker.trackEventWithData( eventName + ": succeeded", "action", "signin", "pack", packName );
            } else {
                analyticsTracker.trackEventWithData( eventName + ": succeeded", "action", "signin" );
            }
            // Dismissing does not trigger onCancel, so a tap logs only "succeeded", not
            // "cancelled".
            dismissAllowingStateLoss();

        } else if ( id == signUpButton.getId() ) {
            getBillingService().requestSignUp( options );
            if ( !TextUtils.isEmpty( packName ) ) {
                analyticsTracker.trackEventWithData( eventName + ": succeeded", "action", "signup", "pack", packName );
            } else {
                analyticsTracker.trackEventWithData( eventName + ": succeeded", "action", "signup" );
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Expects the arguments that newInstance sets, with non-null "options" and "ui-options".
        Bundle args = getArguments();
        options = args.getParcelable( "options" );
        uiOptions = args.getBundle( "ui-options" );


        fromSource = options.getString( "message" );
        eventName = options.getStringOrEmpty( "adobeid_message" );
        packName = options.getIdentifier();


        // set the dialog style
        int styleId = uiOptions.getInt( "styleId", 0 );
        // A styleId of 0, the Builder default, falls back to the SDK's promo theme. Either way the
        // dialog has no frame.
        if ( styleId != 0 ) {
            setStyle( STYLE_NO_FRAME, uiOptions.getInt( "styleId" ) );
        } else {
            setStyle( STYLE_NO_FRAME, R.style.AdobeImageBaseTheme_Promo );
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.com_adobe_image_login_dialog, container, false );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCancel( DialogInterface dialog ) {
        super.onCancel( dialog );

        // Called when the dialog is cancelled, for example with Back, not when a button dismisses
        // it. The pack is attached only when packName is non-empty.
        if ( !TextUtils.isEmpty( packName ) ) {
            analyticsTracker.trackEventWithData( eventName + ": cancelled", "pack", packName );
        } else {
            analyticsTracker.trackEvent( eventName + ": cancelled" );
        }
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        logger.debug("onViewCreated" );
        super.onViewCreated( view, savedInstanceState );

        titleView = view.findViewById( R.id.AdobeTextView17 );
        textView = view.findViewById( R.id.AdobeTextView18 );
        imageView = view.findViewById( R.id.ImageView06 );
        secondImageView = view.findViewById( R.id.ImageView07 );
        signInButton = view.findViewById( R.id.AppCompatButton01 );
        signUpButton = view.findViewById( R.id.AppCompatButton02 );

        signInButton.setOnClickListener( this );
        signUpButton.setOnClickListener( this );

        // Keys match Builder.build. A missing image2Id reads as 0 and leaves the second image
        // untouched.
        bindContent(
                uiOptions.getInt( "titleId" ),
                uiOptions.getInt( "textId" ),
                uiOptions.getInt( "imageId" ),
                uiOptions.getInt( "image2Id" ) );

        // The "opened" event needs a non-empty fromSource. With fromSource "editor" and packName
        // "p1", it logs from=editor and pack=p1. With an empty fromSource, nothing is logged even
        // if a pack is set.
        if ( !TextUtils.isEmpty( packName ) && !TextUtils.isEmpty( fromSource ) ) {
            analyticsTracker.trackEventWithData( eventName + ": opened", "from", fromSource, "pack", packName );
        } else if ( !TextUtils.isEmpty( fromSource ) ) {
            analyticsTracker.trackEventWithData( eventName + ": opened", "from", fromSource );
        }
    }
}
