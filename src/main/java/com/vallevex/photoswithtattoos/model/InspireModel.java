package com.vallevex.photoswithtattoos.model;

/**
 * One picture of the server's v1/inspire pages, as Gson reads it.
 */
public class InspireModel {

    private String url;

    public String getUrl() {
        return url;
    }
}
