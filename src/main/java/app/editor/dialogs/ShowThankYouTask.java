/*
 * Runnable that calls ThankYouDialog.show with the stored activity; ThankYouDialog.showDelayed
 * posts it so the dialog appears 300 ms later.
 */
package app.editor.dialogs;

import androidx.fragment.app.FragmentActivity;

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
        ThankYouDialog.show( activity );
    }
}
