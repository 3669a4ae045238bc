package com.vallevex.photoswithtattoos.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.vallevex.photoswithtattoos.R;

import java.io.File;

import app.util.ImageFiles;

/**
 * Downloads a tattoo pack's zip from the app's server into the pack's folder, where the editor
 * unzips it once DownloadManager reports the download complete.
 */
public class DownloadTattooPackService extends Service {

    private static final String EXTRA_KEY = "key";
    private static final String EXTRA_TITLE = "title";

    /**
     * @param key   the pack's key, which names its zip on the server and its folder here
     * @param title the pack's title, shown while it downloads
     */
    public static void startDownload(Context context, String key, String title) {
        context.startService(new Intent(context, DownloadTattooPackService.class)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_TITLE, title));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String key = intent.getStringExtra(EXTRA_KEY);
            Uri url = Uri.parse(getString(R.string.api_base_url)).buildUpon()
                    .appendEncodedPath("v1/tattoos/" + key + ".zip").build();
            File zip = new File(ImageFiles.getTattooDir(this, key), key + ".zip");
            DownloadManager.Request request = new DownloadManager.Request(url)
                    .setTitle(intent.getStringExtra(EXTRA_TITLE))
                    .setDestinationUri(Uri.fromFile(zip));
            ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
