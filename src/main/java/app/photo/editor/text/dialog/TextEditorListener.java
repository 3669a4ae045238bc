package app.photo.editor.text.dialog;

/** The add-text dialog, told by its edit field that the back key was pressed. */
public interface TextEditorListener {
    void onBackPressed();
}
