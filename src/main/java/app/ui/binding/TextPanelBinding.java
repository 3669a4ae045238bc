/*
 * Abstract binding for the layout_text_dialog layout, exposing two text views, an icon and an edit
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class TextPanelBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final EditText inputEdit;

    public TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , ImageView iconImage, TextView subtitleText, EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.inputEdit = inputEdit;
    }

    /**
     * Takes no parent, so unlike the other bindings it cannot attach the view when it inflates.
     */
    public static TextPanelBinding inflate(LayoutInflater inflater) {
        // Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextPanelBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view comes back unattached
        // and the root element's layout parameters are not applied; the caller must add the view
        // to a container itself.
        return ViewDataBinding.<TextPanelBinding>inflateInternal(inflater, R.layout.layout_text_dialog, null, false, _bindingComponent);
    }
}
