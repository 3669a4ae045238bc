/*
 * Stand-in for an Inneractive ad request: the spot id with the user's keywords and data.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdRequest {

    public final String spotId;
    private String keywords;
    private InneractiveUserConfig userParams;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUserParams(InneractiveUserConfig userParams) {
        this.userParams = userParams;
    }
}
