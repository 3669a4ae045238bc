package com.bridetor.image_cropper;

/**
 * The shape of the cropper's selection: a freehand outline, an oval or a rectangle.
 */
public enum SelectorType {
    Freehand, Circle, Square
}
