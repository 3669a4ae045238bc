package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closes streams where a failure to close changes nothing for the caller. Null is ignored.
 */
public final class Streams {

    public static void closeInputQuietly(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static void closeOutputQuietly(OutputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
