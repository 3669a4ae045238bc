/*
 * Click listener that binds one URL when it is created and, on each click, passes that URL and the
 * clicked view to PackDetailLayout.openLink.
 */
package app.aviary.listeners;

import android.view.View;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

public final class PackDetailLinkClickListener implements View.OnClickListener {
    public final PackDetailLayout layout;
    /**
     * Fixed for the listener's whole life, so a different link needs a new listener.
     */
    public final String url;

    public PackDetailLinkClickListener(PackDetailLayout layout, String url) {
        this.layout = layout;
        this.url = url;
    }

    public static View.OnClickListener create(PackDetailLayout layout, String url) {
        return new PackDetailLinkClickListener(layout, url);
    }

    @Override
    public void onClick(View v) {
        // The URL comes before the clicked view in the call to openLink.
        layout.openLink(url, v);
    }
}
