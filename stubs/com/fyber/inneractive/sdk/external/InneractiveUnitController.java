/*
 * Stand-in for the Inneractive SDK's unit controller type and its display error.
 */
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {

    class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
