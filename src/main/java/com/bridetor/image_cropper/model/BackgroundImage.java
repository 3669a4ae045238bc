package com.bridetor.image_cropper.model;

/**
 * One background of the server's v1/backgrounds list: the address of its picture.
 */
public class BackgroundImage {

    private String url;

    public String getUrl() {
        return url;
    }
}
