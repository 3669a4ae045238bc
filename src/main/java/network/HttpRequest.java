package network;

import android.net.Uri;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTPRequest class: URL, method, header properties, query parameters and body of a request.
 *
 * @see HttpResponse
 */
public class HttpRequest {
    public int retryCount;

    public URL url = null;

    public AdobeNetworkHttpRequestMethod method = null;

    /** The payload data of the request. */
    public InputStream inputStream = null;

    /** additional header properties. **/
    public Map<String, String> requestProperties = null;

    /**
     * Requests are cacheable unless set otherwise.
     */
    public boolean cacheable = true;

    public boolean cancelled = false;

    /**
     * The query parameters of the request
     */
    public Map<String, String> queryParams;

    /**
     * Creates an empty HttpRequest
     */
    public HttpRequest() {
        requestProperties = new HashMap<String, String>();
        queryParams = new LinkedHashMap<String, String>();
    }

    /**
     * The first non-null value for a key wins. Later values for that key are ignored. The map is
     * created here because the constructor or setQueryParams may have set it to null.
     */
    public void addQueryParam(final String key, final String value) {
        if(queryParams == null){
            queryParams = new LinkedHashMap<String, String>();
        }
        if(queryParams.get(key) == null){
            queryParams.put(key, value);
        }
    }

    /**
     * Closes and removes the underlying input stream
     */
    public void closeInputStream() {
        io.Streams.closeInputQuietly(inputStream);
        // Clearing the field prevents reading or closing the same stream twice.
        inputStream = null;

    }

    /**
     * Returns the underlying input stream
     * @return the underlying input stream
     */
    public InputStream getInputStream() {
        return inputStream;
    }

    /**
     * Gets the query params for this request
     * @return The query params map
     */
    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * Builds a query string of ordered, encoded params
     * @return A query string
     */
    public String buildQueryString() {
        // Returns null when there is no map. Pairs are encoded in the map's iteration order, which
        // is insertion order for a LinkedHashMap.
        String params = null;
        if(queryParams == null){
            return params;
        }
        final Iterator it = queryParams.entrySet().iterator();
        final Uri.Builder builder = new Uri.Builder();
        while (it.hasNext()) {
            final Map.Entry pairs = (Map.Entry) it.next();
            builder.appendQueryParameter((String) pairs.getKey(), (String) pairs.getValue());
        }
        params = builder.build().toString();
        // Drops the leading '?' that Uri.Builder puts before the query. For example, {a=1, b=x y}
        // gives a=1&b=x%20y.
        if(!params.isEmpty()) params = params.substring(1);
        return params;
    }

    public AdobeNetworkHttpRequestMethod getMethod() {
        return method;
    }

    public Map<String, String> getRequestProperties() {
        return requestProperties;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public URL getUrl() {
        return url;
    }

    public boolean isCancelled() {
        return cancelled;
    }


    /**
     * Set the body of the Request
     * @param body The body of the request
     */
    public void setBody(final byte[] body) {
        // A null body keeps the current stream. Otherwise the previous stream is closed before it
        // is replaced.
        if (body != null) {
            io.Streams.closeInputQuietly(inputStream);
            inputStream = new ByteArrayInputStream(body);
        }
    }

    /**
     * Set the query params for this request
     * @param queryParams A map of the query params
     */
    public void setQueryParams(final Map<String, String> queryParams) {
        // The map is stored as given, so its own ordering and null-ness apply.
        this.queryParams = queryParams;
    }


    public void setMethod(final AdobeNetworkHttpRequestMethod method) {
        this.method = method;
    }

    public void setRequestProperty(final String key, final String value) {
        requestProperties.put(key, value);
    }

    public void setCacheable(final boolean isCacheable) {
        this.cacheable = isCacheable;
    }

    public void setUrl(final URL url) {
        this.url = url;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public HttpRequest(final URL url, final AdobeNetworkHttpRequestMethod method, final Map<String, String> queryParams) {
        this();
        this.url = url;
        this.method = method;
        this.setMethod(method);
        this.queryParams = queryParams;
    }
}
