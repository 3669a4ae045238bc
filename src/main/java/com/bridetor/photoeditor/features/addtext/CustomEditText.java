/*
 * An EditText that catches the back key before the soft keyboard handles it, hides the keyboard
 * and tells a TextEditorListener that back was pressed.
 */
package com.bridetor.photoeditor.features.addtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.photo.editor.text.dialog.TextEditorListener;

public class CustomEditText extends AppCompatEditText {
    /**
     * Set through setDialogFragment before the user can press back, because onKeyPreIme calls it
     * without a null check.
     */
    public TextEditorListener dialogFragment;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The key comes as a down and then an up; only the up closes, so the listener hears it once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getWindowToken(), 0);
            dialogFragment.onBackPressed();
        }
        // Returning false leaves the event unconsumed, so the keyboard and window still get the
        // back key after the listener has run.
        return false;
    }

    public void setDialogFragment(TextEditorListener dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
