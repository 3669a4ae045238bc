/*
 * Builds entitlement exceptions that carry an error code, a message, the originating exception and
 * an info map holding the request path when one is given.
 */
package entitlement;

import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementException;

import java.util.HashMap;

/**
 * Static methods for creating entitlement-related exceptions
 */

public class EntitlementExceptions {
    /**
     * Creates an entitlement-related exception
     */
    public static AdobeEntitlementException createEntitlementException(
            final AdobeEntitlementErrorCode errorCode,
            final Exception ex,
            final String path, final String msg) {
        // The map is always created, so a null path yields an empty map rather than no map.
        final HashMap<String, Object> info = new HashMap<>();

        if(path != null) info.put("AdobeErrorPathKey", path);

        return new AdobeEntitlementException(errorCode, msg, info, ex);
    }
}
