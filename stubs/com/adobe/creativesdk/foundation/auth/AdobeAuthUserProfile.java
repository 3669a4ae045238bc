/*
 * Stand-in for the Adobe Creative SDK foundation's signed-in user profile type (not served by any
 * reachable registry); the sign-in stand-in never has one.
 */
package com.adobe.creativesdk.foundation.auth;

public class AdobeAuthUserProfile {
}
