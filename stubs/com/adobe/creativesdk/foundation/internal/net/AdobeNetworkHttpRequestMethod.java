/*
 * Stand-in for the Adobe Creative SDK foundation's HTTP request methods, named as HTTP names them.
 */
package com.adobe.creativesdk.foundation.internal.net;

public enum AdobeNetworkHttpRequestMethod {
    GET, POST, PUT, DELETE
}
