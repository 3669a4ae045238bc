/*
 * Stand-in for the Inneractive SDK's ad request error codes.
 */
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    NO_FILL
}
