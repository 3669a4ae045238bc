/*
 * Stand-in for the Adobe Creative SDK's account status (not served by any reachable registry): the
 * billing stand-in only ever reports this one state, a user who is signed out and has bought
 * nothing.
 */
package com.adobe.creativesdk.aviary.internal;

public class AdobeAccountUserStatus {
    public static final AdobeAccountUserStatus SIGNED_OUT = new AdobeAccountUserStatus();

    private AdobeAccountUserStatus() {
    }
}
