package app.editor.dialogs;

import androidx.fragment.app.FragmentActivity;

/**
 * Posted by ThankYouDialog.showDelayed. Holds the activity until it runs, then shows the dialog on
 * it, unless the activity has saved its state (left or finished) by then.
 */
public final class ShowThankYouTask implements Runnable {

    public final FragmentActivity activity;

    public ShowThankYouTask( final FragmentActivity activity ) {
        this.activity = activity;
    }

    public static Runnable create( final FragmentActivity activity ) {
        return new ShowThankYouTask( activity );
    }

    @Override
    public void run() {
        if ( !activity.getSupportFragmentManager().isStateSaved() ) {
            ThankYouDialog.show( activity );
        }
    }
}
