/*
 * Stand-in for the Adobe Creative SDK foundation's cache hit location: where a cached asset was found.
 */
package com.adobe.creativesdk.foundation.internal.cache;

public enum AdobeCommonCacheHitLocation {
    MEMORY, DISK
}
