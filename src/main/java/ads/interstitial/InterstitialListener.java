package ads.interstitial;

/**
 * Interstitial ad lifecycle interface.
 */
@Deprecated
public interface InterstitialListener {

    /**
     * Ad loaded callback.
     */
    void onAdLoaded();

    /**
     * Ad not loaded callback.
     */
    void onAdNotLoaded();

    /**
     * Ad available callback.
     */
    void onAdAvailable();

    /**
     * Ad not available callback.
     */
    void onAdNotAvailable();

    /**
     * Ad displayed callback.
     */
    void onAdDisplayed();

    /**
     * Ad error callback.
     *
     * @param errorCode specific error code.
     */
    void onAdError(int errorCode);

    /**
     * Ad closed callback.
     */
    void onAdClosed();
}
