package app.aviary.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

/**
 * Click listener that hands the clicked view to the layout's onMenuItemClick method.
 */
public final class DropDownTapListener implements View.OnClickListener {
    public final AdobeDropDownLayout layout;

    public DropDownTapListener(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(AdobeDropDownLayout layout) {
        return new DropDownTapListener(layout);
    }

    @Override
    public void onClick(View v) {
        // The layout is captured at creation and never replaced.
        layout.onMenuItemClick(v);
    }
}
