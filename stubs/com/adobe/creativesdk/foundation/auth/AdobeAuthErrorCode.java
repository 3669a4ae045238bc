/*
 * Stand-in for the Adobe Creative SDK foundation's sign-in error codes (not served by any
 * reachable registry); their ordinals travel in the sign-in broadcasts.
 */
package com.adobe.creativesdk.foundation.auth;

public enum AdobeAuthErrorCode {
    ADOBE_AUTH_ERROR_CODE_NO_ERROR,
    ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR
}
