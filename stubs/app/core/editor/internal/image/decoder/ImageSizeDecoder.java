/*
 * Stand-in for the Adobe Creative SDK's image size decoder, which no registry serves: the size
 * (the longer side, in pixels) of the image in a stream, read from its header without decoding
 * the pixels.
 */
package app.core.editor.internal.image.decoder;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class ImageSizeDecoder {

    public static int decode(InputStream in) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image");
        }
        return Math.max(options.outWidth, options.outHeight);
    }
}
