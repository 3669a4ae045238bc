/*
 * Stand-in for an Inneractive ad request. No ad is ever served, so what it is given is not kept.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdRequest {

    public InneractiveAdRequest(String spotId) {
    }

    public void setKeywords(String keywords) {
    }

    public void setUserParams(InneractiveUserConfig userParams) {
    }
}
