package com.bridetor.image_cropper.adapter;

/**
 * How a picker item's picture is found: STATIC_IMAGE items are loaded from their path or address.
 */
public enum PickerImageType {
    STATIC_IMAGE
}
