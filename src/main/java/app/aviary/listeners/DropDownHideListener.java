package app.aviary.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

/**
 * Click listener that hands the clicked view to the layout's hideMenu method.
 */
public final class DropDownHideListener implements View.OnClickListener {
    public final AdobeDropDownLayout layout;

    public DropDownHideListener(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(AdobeDropDownLayout layout) {
        return new DropDownHideListener(layout);
    }

    @Override
    public void onClick(View v) {
        // Uses the same layout instance that was captured at creation.
        layout.hideMenu(v);
    }
}
