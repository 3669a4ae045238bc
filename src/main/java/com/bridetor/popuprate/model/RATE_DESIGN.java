package com.bridetor.popuprate.model;

/**
 * The rate dialog's two looks: stars under a title (RATE_US), or stars under a face that follows
 * the rating (SMILEY).
 */
public enum RATE_DESIGN {
    RATE_US, SMILEY
}
