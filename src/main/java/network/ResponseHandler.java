package network;

/**
 * Handler that receives the HttpResponse of a network request
 */
public abstract class ResponseHandler {

    /**
     * An optional Runnable that is null by default. Subclasses implement onResponse.
     */
    public Runnable callback = null;

    /**
     * This method is invoked when the request completes and is passed its HttpResponse
     * @param response The http response
     */
    public abstract void onResponse(final HttpResponse response);
}
