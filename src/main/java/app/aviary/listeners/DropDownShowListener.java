package app.aviary.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

/**
 * Click listener that hands the clicked view to the layout's showMenu method.
 */
public final class DropDownShowListener implements View.OnClickListener {
    public final AdobeDropDownLayout layout;

    public DropDownShowListener(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(AdobeDropDownLayout layout) {
        return new DropDownShowListener(layout);
    }

    @Override
    public void onClick(View v) {
        // Uses the same layout instance that was captured at creation.
        layout.showMenu(v);
    }
}
