/*
 * Compresses a string to gzip bytes and back, using UTF-8 in both directions. gzip returns an
 * empty array for an empty string rather than a gzip stream with no content. gunzip given that
 * empty array throws an EOFException from the GZIPInputStream constructor, because there is no
 * header to read.
 */
package ads.core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GzipUtils {

    public static final GzipUtils INSTANCE = new GzipUtils();

    public static byte[] gzip(String value) throws Exception {
        if (value.length() == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(obj);
        try {
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            gzip.write(bytes);
        } finally {
            // Closing the gzip stream writes out the remaining compressed data and the trailer.
            // Reading obj before this point would give an incomplete stream.
            gzip.close();
        }
        // ByteArrayOutputStream stays readable after the wrapping stream has closed it, so the
        // finished bytes are taken here.
        byte[] result = obj.toByteArray();
        Intrinsics.checkNotNullExpressionValue(result, "obj.toByteArray()");
        return result;
    }

    public static String gunzip(byte[] bytes) throws Exception {
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
        BufferedReader reader = new BufferedReader(new InputStreamReader(gzip, "UTF-8"));
        try {
            return TextStreamsKt.readText(reader);
        } finally {
            // Closing the reader also closes the InputStreamReader and GZIPInputStream beneath it.
            reader.close();
        }
    }
}
