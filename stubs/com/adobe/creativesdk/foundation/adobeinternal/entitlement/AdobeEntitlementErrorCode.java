/*
 * Stand-in for the Adobe Creative SDK foundation's entitlement error codes (not served by any
 * reachable registry).
 */
package com.adobe.creativesdk.foundation.adobeinternal.entitlement;

public enum AdobeEntitlementErrorCode {
    ADOBE_ENTITLEMENT_ERROR_UNEXPECTED_RESPONSE,
    ADOBE_ENTITLEMENT_ERROR_OFFLINE
}
