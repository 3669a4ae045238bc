/*
 * Mutable holder for the outcome of a network request: the status code, headers, body bytes,
 * success and cancellation flags, and any exception. Network tasks fill it through the setters.
 * The empty on... hooks can be overridden by subclasses to observe connection and transfer
 * completion.
 */
package network;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public class HttpResponse {

    public ByteBuffer body = null;

    public int statusCode = 0;

    public Map<String, List<String>> headers = null;

    public boolean success = false;

    public Exception exception = null;

    public Boolean cancelled = false;

  	public String getDataString() {        
        String dataString = null; 
        if (body != null) {
            try {
                // array() returns the whole backing array, so any bytes outside position and limit
                // are decoded too; a buffer without an accessible array throws.
                dataString = new String(body.array(), "UTF-8");
            } catch (final UnsupportedEncodingException ex) {
                // On failure the error is logged and null is returned, the same result as for an
                // absent body.
                utils.logging.Logger.logException(Level.ERROR, HttpResponse.class.getName(), "Error during getDataString operation", ex);
            }
        }
        return dataString;
    }
    
    
    /**
     * Returns the response headers
     * @return the response headers
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * Returns any exception that has occurred
     * @return any exception that has occurred as an Exception object
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Returns the response status code
     * @return the response status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void onConnect(final URL connectedAt) {

    }

    /**
     * FileDownloadTask calls this with the total bytes written once a 200 body has been copied; it
     * does nothing here.
     */
    public void onDownloadComplete(final int byteCount) {

    }

    /**
     * FileUploadTask calls this with the bytes sent once the whole file has been written.
     */
    public void onUploadComplete(final int byteCount) {

    }

    public void setBody(final ByteBuffer body) {
        this.body = body;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setHeaders(final Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setException(final Exception exception) {
        this.exception = exception;
    }

    public void setCancelled(final boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
