/*
 * A dialog for adding text to a picture. The user types into a field and picks a font, a shadow
 * preset and a colour. Each pick is written into the dialog's single TextStyle and applied to the
 * field at once as a preview. Done dismisses the dialog and, when text was typed, hands the text
 * and that same style object to the listener; back only dismisses it. show sets the listener
 * before the dialog appears.
 */
package app.photo.editor.text.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.photoeditor.R;
import com.bridetor.photoeditor.features.CarouselPicker;
import com.bridetor.photoeditor.features.addtext.CustomEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.editor.text.TextStyle;
import app.editor.text.adapter.FontAdapter;
import app.editor.text.adapter.ShadowAdapter;
import app.sticker.asset.ColorPalettes;
import app.sticker.asset.FontLoader;

/**
 * The add-text dialog: the text, a font, a shadow preset and a colour. Done hands a text that is
 * not empty to the listener; back closes the dialog.
 */
public class TextEditorDialogFragment extends DialogFragment implements TextEditorListener {

    public interface OnTextDoneListener {
        void onTextDone(String text, TextStyle style);
    }

    public OnTextDoneListener listener;
    /**
     * Starts from TextStyle.createDefault and is changed in place by the pickers; the listener
     * receives this instance, not a copy.
     */
    public TextStyle style = TextStyle.createDefault();
    public CustomEditText editText;

    public static TextEditorDialogFragment show(AppCompatActivity activity, OnTextDoneListener listener) {
        TextEditorDialogFragment dialog = new TextEditorDialogFragment();
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the listener across activity recreation, since nothing restores it from a Bundle.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.adm_pe_add_text_dialog, container, false);
        editText = root.findViewById(R.id.add_text_edit_text);
        // Gives the field this dialog, whose onBackPressed, from TextEditorListener, closes it.
        editText.setDialogFragment(this);
        FontLoader.applyFont(getContext(), editText, style.getFontFile());

        List<String> fonts;
        try {
            // Every file in the fonts assets folder becomes a choice. If the folder can't be
            // listed, the list is empty and the dialog still opens, just without fonts.
            fonts = Arrays.asList(getContext().getAssets().list(FontLoader.FOLDER));
        } catch (IOException e) {
            fonts = new ArrayList<>();
        }
        final List<String> fontFiles = fonts;
        FontAdapter fontAdapter = new FontAdapter(getContext(), fontFiles);
        fontAdapter.setOnFontClickListener((view, pos) -> {
            style.setFontFile(fontFiles.get(pos));
            FontLoader.applyFont(getContext(), editText, style.getFontFile());
        });
        RecyclerView fontList = root.findViewById(R.id.text_font_recycler_view);
        fontList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fontList.setAdapter(fontAdapter);

        List<TextStyle.Shadow> shadows = TextStyle.createShadowPresets();
        ShadowAdapter shadowAdapter = new ShadowAdapter(getContext(), shadows);
        shadowAdapter.setOnShadowClickListener((view, pos) -> {
            TextStyle.Shadow shadow = shadows.get(pos);
            style.setShadow(shadow);
            // Applies the shadow to the field as well, so the preview matches the stored style.
            editText.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColor());
        });
        RecyclerView shadowList = root.findViewById(R.id.text_shadow_recycler_view);
        shadowList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        shadowList.setAdapter(shadowAdapter);

        List<String> colors = ColorPalettes.getColors();
        List<CarouselPicker.PickerItem> items = new ArrayList<>();
        // Items are built in the order of colors, so a carousel position indexes colors directly,
        // which onPageSelected relies on.
        for (String color : colors) {
            items.add(new CarouselPicker.ColorItem(color));
        }
        CarouselPicker carousel = root.findViewById(R.id.colorCarousel);
        carousel.setAdapter(new CarouselPicker.CarouselAdapter(getContext(), items, 0));
        carousel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Until a page is selected, the style keeps its default colour. parseColor reads
                // the #RRGGBB swatch, so #F44336 becomes 0xFFF44336.
                style.setTextColor(Color.parseColor(colors.get(position)));
                editText.setTextColor(style.getTextColor());
            }
        });

        root.findViewById(R.id.add_text_done_tv).setOnClickListener(view -> {
            // The text is read before dismiss. Empty text only closes the dialog, and the listener
            // then hears nothing.
            String text = editText.getText().toString();
            dismiss();
            if (!text.isEmpty()) {
                listener.onTextDone(text, style);
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full width, with its height wrapping the content; this is done in
        // onStart because the dialog's window exists by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // Closes without calling the listener, so the typed text and the picks are dropped.
        dismiss();
    }
}
