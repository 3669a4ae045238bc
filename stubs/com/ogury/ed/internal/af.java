/*
 * Stand-in for the Ogury SDK's internal event data / ad options type (its internal name).
 */
package com.ogury.ed.internal;

public interface af {
}
