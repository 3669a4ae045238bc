/*
 * Func1 callback for one drop-down layout that casts each incoming value to the compat Pair type
 * and passes it to the layout's h method.
 */
package app.aviary.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeDropDownLayout;

import compat.core.util.Pair;

import reactive.functions.Func1;

public final class DropDownResultHandler implements Func1 {
    public final AdobeDropDownLayout layout;

    public DropDownResultHandler(AdobeDropDownLayout layout) {
        this.layout = layout;
    }

    public static Func1 create(AdobeDropDownLayout layout) {
        return new DropDownResultHandler(layout);
    }

    @Override
    public void call(Object o) {
        // The cast uses compat.core.util.Pair; any other type, including the platform Pair, throws
        // ClassCastException here.
        layout.h((Pair) o);
    }
}
