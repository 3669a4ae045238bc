/*
 * Shows a config-driven image banner in a LinearLayout. With the enabled key on, load adds a
 * full-width ImageView at once and lets Glide fill it from the image url in config. A tap opens
 * the click url with ACTION_VIEW before telling the listener. With the key off nothing is added.
 */
package lib.kit.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import lib.kit.config.RemoteConfig;

/**
 * The app's own banner: when its enabled key is on, it shows the image at a configured url; a tap
 * opens the configured click url and is reported to the listener.
 */
public class CustomBannerLoader {

    public interface Listener {
        void onClick(String clickUrl);
    }

    private final Activity activity;
    private final LinearLayout parent;
    private final String enabledKey;
    private Listener listener;

    public CustomBannerLoader(Activity activity, LinearLayout parent, String enabledKey) {
        this.activity = activity;
        this.parent = parent;
        this.enabledKey = enabledKey;
    }

    public CustomBannerLoader setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void load(String clickUrlKey, String imageUrlKey) {
        if (!RemoteConfig.getBoolean(enabledKey)) {
            return;
        }
        // Read once here and captured by the tap handler, so a later config change does not alter
        // where this banner leads.
        String clickUrl = RemoteConfig.getString(clickUrlKey);
        ImageView banner = new ImageView(activity);
        // Lets the wrap-content height follow the image's aspect ratio at full width.
        banner.setAdjustViewBounds(true);
        banner.setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
            if (listener != null) {
                listener.onClick(clickUrl);
            }
        });
        parent.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Glide.with(activity).load(RemoteConfig.getString(imageUrlKey)).into(banner);
    }
}
