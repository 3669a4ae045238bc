/*
 * Wraps a ThankYouDialog in a Runnable so a Handler can call its dismissDialog later, as
 * ThankYouDialog does after its view is created.
 */
package app.editor.dialogs;

public final class DismissThankYouTask implements Runnable {

    public final ThankYouDialog dialog;

    public DismissThankYouTask( final ThankYouDialog dialog ) {
        this.dialog = dialog;
    }

    public static Runnable create( ThankYouDialog dialog ) {
        return new DismissThankYouTask( dialog );
    }

    @Override
    public void run() {
        dialog.dismissDialog();
    }
}
