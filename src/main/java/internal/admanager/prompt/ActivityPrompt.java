package internal.admanager.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import lib.kit.config.RemoteConfig;

/**
 * The remote "user ad" dialog (userad_title, userad_message, userad_yes, userad_no): shown while
 * userad_enable is on and the config gives a title and a url; yes opens the url, no closes it.
 */
public class ActivityPrompt {

    private final Activity activity;

    private ActivityPrompt(Activity activity) {
        this.activity = activity;
    }

    public static ActivityPrompt with(Context context) {
        return new ActivityPrompt((Activity) context);
    }

    public void show() {
        String title = RemoteConfig.getString("userad_title");
        String url = RemoteConfig.getString("userad_url");
        if (!RemoteConfig.getBoolean("userad_enable") || title.isEmpty() || url.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(RemoteConfig.getString("userad_message"))
                .setPositiveButton(RemoteConfig.getString("userad_yes"),
                        (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton(RemoteConfig.getString("userad_no"), null)
                .show();
    }
}
