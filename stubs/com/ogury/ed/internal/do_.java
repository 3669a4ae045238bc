/*
 * Stand-in for an Ogury SDK ad item (its internal name): X() gives its state flags.
 */
package com.ogury.ed.internal;

public interface do_ {

    State X();

    interface State {
        boolean d();

        boolean g();
    }
}
