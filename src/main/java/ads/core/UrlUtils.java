/*
 * Decodes a URL-encoded string as UTF-8: "a%20b+c" becomes "a b c". A malformed escape, such as a
 * trailing "%", makes URLDecoder throw; that is caught and turned into an empty string, so callers
 * cannot tell a failed decode from empty input.
 */
package ads.core;

import java.net.URLDecoder;

public final class UrlUtils {

    public static final String urlDecode(String value) {
        try {
            String decoded = URLDecoder.decode(value, "UTF-8");
            Checks.checkValueNotNull(decoded, "URLDecoder.decode(this, \"UTF-8\")");
            return decoded;
        } catch (Exception ignored) {
            return "";
        }
    }
}
