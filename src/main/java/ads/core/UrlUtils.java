/*
 * Decodes URL-encoded text as UTF-8, turning plus signs into spaces and percent escapes into
 * characters. Malformed input, such as a truncated escape, yields an empty string instead of an
 * exception.
 */
package ads.core;

import java.net.URLDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class UrlUtils {

    public static final String urlDecode(String value) {
        try {
            String decoded = URLDecoder.decode(value, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(decoded, "URLDecoder.decode(this, \"UTF-8\")");
            return decoded;
        } catch (Exception ignored) {
            return "";
        }
    }
}
