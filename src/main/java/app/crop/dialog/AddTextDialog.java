/*
 * Shows a full-screen dialog where the user types text, picks a colour from one horizontal list
 * and a typeface from another, then confirms or closes. The starting text and colour travel in the
 * fragment arguments. colorCode holds the current colour and is shared by the colour callback and
 * the done handler. On done, non-empty text goes to the TextAddListener with that colour and the
 * edit field's current typeface. Closing reports nothing. The keyboard is forced open when the
 * view is built and hidden on either exit.
 */
package app.crop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cropper.picker.ColorPickerAdapter;
import app.cropper.picker.FontPickerAdapter;

import com.bridetor.image_cropper.R;

public class AddTextDialog extends DialogFragment {

    public static final String TAG = AddTextDialog.class.getSimpleName();

    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    public InputMethodManager inputMethodManager;
    public EditText editText;
    public TextView doneView;


    /**
     * Set through setListener. It is not kept in the arguments, so a dialog the framework
     * recreates has none until it is set again.
     */
    public TextAddListener listener;
    public int colorCode;

    public static AddTextDialog show(@NonNull AppCompatActivity cropperActivity) {
        // Starts empty, with white text.
        return showWithText(cropperActivity, "", ContextCompat.getColor(cropperActivity, android.R.color.white));
    }

    public static AddTextDialog showWithText(@NonNull AppCompatActivity appCompatActivity, String text, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, text);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        AddTextDialog addTextDialog = new AddTextDialog();
        // Text and colour go in the arguments so they survive the fragment being recreated.
        addTextDialog.setArguments(args);
        // The fragment manager shows the dialog later, so the caller can still set a listener on
        // the returned instance before the view is built.
        addTextDialog.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return addTextDialog;
    }

    public void setListener(TextAddListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.adm_cropper_add_text_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Matching the parent both ways on a transparent background makes the dialog cover the
            // screen. ADJUST_RESIZE lets the keyboard shrink the layout rather than hide the
            // input.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.add_text_edit_text);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        doneView = view.findViewById(R.id.add_text_done_tv);
        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        addTextColorPickerRecyclerView.setLayoutManager(layoutManager);
        addTextColorPickerRecyclerView.setHasFixedSize(true);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(getActivity());
        colorPickerAdapter.setListener(new ColorPickerAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(int color) {
                // Kept in the field because the done handler reports colorCode rather than reading
                // the colour back from the text.
                colorCode = color;
                editText.setTextColor(color);
            }
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);
        RecyclerView fontPickerRecycler = view.findViewById(R.id.fontPickerRecycler);
        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(getActivity());
        // A font pick changes only the edit field, and the done handler reads the typeface back
        // from there.
        fontPickerAdapter.setListener(typeface -> applyTypeface(typeface));
        fontPickerRecycler.setAdapter(fontPickerAdapter);

        editText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        // Set after the picker callback is installed, so a colour is reported even if the user
        // never picks one.
        editText.setTextColor(colorCode = getArguments().getInt(EXTRA_COLOR_CODE));

        // Opens the keyboard at once, and requestFocus below gives it the edit field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                AddTextDialog.this.dismiss();
                // The field reference is still held after dismissal, so its text can be read here.
                String inputText = editText.getText().toString();
                // Empty text, or a missing listener, ends the dialog without reporting anything.
                if (!TextUtils.isEmpty(inputText) && listener != null) {
                    listener.onTextAdded(inputText, colorCode, editText.getTypeface());
                }
            }
        });

        view.findViewById(R.id.closeAddText).setOnClickListener(who -> onCloseClick(who));

        editText.requestFocus();
    }


    private void applyTypeface(Typeface typeface) {
        this.editText.setTypeface(typeface);
    }


    /**
     * Closing only hides the keyboard and dismisses, and nothing reaches the listener.
     */
    private void onCloseClick(View who) {
        inputMethodManager.hideSoftInputFromWindow(who.getWindowToken(), 0);
        dismiss();
    }


    public interface TextAddListener {
        void onTextAdded(String inputText, int colorCode, Typeface typeface);
    }


}
