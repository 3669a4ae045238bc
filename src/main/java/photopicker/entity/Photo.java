package photopicker.entity;

import android.net.Uri;

/**
 * One picture of the media store: its file path and the content Uri that loads it.
 */
public class Photo {
    public String path;
    public Uri source;

    public Photo(String path, Uri source) {
        this.path = path;
        this.source = source;
    }

    public String getPath() {
        return path;
    }

    public Uri getSource() {
        return source;
    }
}
