/*
 * Stand-in for the Ogury SDK's legacy ad request: the ad unit to load.
 */
package ads.request;

import android.content.Context;

public final class AdRequest {

    public final String adUnitId;

    private AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {

        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
