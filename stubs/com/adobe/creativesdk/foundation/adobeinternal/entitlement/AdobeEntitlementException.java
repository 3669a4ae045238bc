/*
 * Stand-in for the Adobe Creative SDK foundation's entitlement exception (not served by any
 * reachable registry): an error code, a message, the error's data and its cause.
 */
package com.adobe.creativesdk.foundation.adobeinternal.entitlement;

import java.util.HashMap;

public class AdobeEntitlementException extends Exception {
    private final AdobeEntitlementErrorCode errorCode;
    private final HashMap<String, Object> data;

    public AdobeEntitlementException(AdobeEntitlementErrorCode errorCode, String message, HashMap<String, Object> data, Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.data = data;
    }

    public AdobeEntitlementErrorCode getErrorCode() {
        return errorCode;
    }

    public HashMap<String, Object> getData() {
        return data;
    }
}
