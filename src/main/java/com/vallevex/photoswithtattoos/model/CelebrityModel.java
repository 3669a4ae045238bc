package com.vallevex.photoswithtattoos.model;

/**
 * One entry of the server's v1/celeb list, as Gson reads it.
 */
public class CelebrityModel {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
