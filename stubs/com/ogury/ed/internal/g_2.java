/*
 * Stand-in for an Ogury SDK internal event (its internal name): f() closes what it belongs to.
 */
package com.ogury.ed.internal;

public interface g_2 {
    void f();
}
