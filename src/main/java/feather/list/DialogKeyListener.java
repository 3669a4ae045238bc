/*
 * Forwards each key event of a dialog to PurchaseDialog.onDialogKey and returns its boolean
 * unchanged as the listener's consumed flag.
 */
package feather.list;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final PurchaseDialog dialog;
    
    public DialogKeyListener(PurchaseDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return this.dialog.onDialogKey(dialogInterface, keyCode, event);
    }
    
    /**
     * Same as the constructor, but the result is typed as the platform listener interface so it
     * can be passed straight to a dialog.
     */
    public static DialogInterface.OnKeyListener create(PurchaseDialog dialog) {
        return new DialogKeyListener(dialog);
    }
}
