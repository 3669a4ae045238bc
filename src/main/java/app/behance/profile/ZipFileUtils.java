/*
 * Closes a ZipFile quietly, accepts null as a no-op, and picks the close path according to the
 * running API level.
 */
package app.behance.profile;

import android.os.Build;

import app.core.common.util.io.StreamUtils;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class ZipFileUtils {
    public static void closeZipFile(ZipFile file) {
        // A null file returns at once, so callers can pass a file that was never opened.
        if (file == null) {
            return;
        }

        // ZipFile implements Closeable only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StreamUtils.closeQuietly(file);
        } else {
            try {
                // On older API levels the IOException from close() is caught and dropped, which
                // matches the quiet close used on newer levels.
                file.close();
            } catch (IOException ignored) {
            }
        }
    }
}
