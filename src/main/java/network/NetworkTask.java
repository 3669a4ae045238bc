package network;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * One HTTP exchange. initialize prepares it; its cancellation is the FutureTask that an executor
 * (such as PausableThreadPool) runs and that cancels it. The task connects, sends the request
 * body, reads the status and headers, lets the subclass process the response, and hands the
 * response to the ResponseHandler.
 */
public class NetworkTask implements Callable<HttpResponse> {

    public HttpRequest request;
    public HttpResponse response;
    public HttpURLConnection connection;
    public FutureTask<HttpResponse> cancellation;
    public ResponseHandler handler;
    public int progress;

    public void initialize(HttpRequest request, String cacheRef, ResponseHandler handler, CallbackHandler callbackHandler) {
        this.request = request;
        this.handler = handler;
        this.response = new HttpResponse();
        this.cancellation = new FutureTask<>(this);
    }

    @Override
    public HttpResponse call() {
        try {
            String query = request.buildQueryString();
            URL url = query == null || query.isEmpty() ? request.getUrl() : new URL(request.getUrl() + "?" + query);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(request.getMethod().name());
            connection.setUseCaches(request.isCacheable());
            for (Map.Entry<String, String> property : request.getRequestProperties().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
            if (sendRequestBody() && !cancellation.isCancelled()) {
                response.setStatusCode(connection.getResponseCode());
                response.setHeaders(connection.getHeaderFields());
                response.onConnect(connection.getURL());
                response.setSuccess(response.getStatusCode() >= 200 && response.getStatusCode() < 300);
                processResponse();
            }
        } catch (IOException e) {
            utils.logging.Logger.logException(Level.ERROR, NetworkTask.class.getName(), "Error during network operation", e);
            response.setException(e);
            response.setSuccess(false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            request.closeInputStream();
        }
        if (cancellation.isCancelled()) {
            response.setCancelled(true);
        }
        handler.onResponse(response);
        return response;
    }

    /**
     * Sends the request's payload, if it has one. Returns whether the response should be read.
     */
    public boolean sendRequestBody() throws IOException {
        InputStream body = request.getInputStream();
        if (body != null) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                copy(body, out);
            } finally {
                io.Streams.closeOutputQuietly(out);
            }
        }
        return true;
    }

    /**
     * Reads the response; by default nothing is read.
     */
    public void processResponse() {
    }

    /**
     * Reads the whole body (the error body for a failure status) into the response.
     */
    public void readResponseBody(HttpResponse response) {
        InputStream in = null;
        try {
            in = response.getStatusCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, out);
            }
            response.setBody(ByteBuffer.wrap(out.toByteArray()));
        } catch (IOException e) {
            utils.logging.Logger.logException(Level.ERROR, NetworkTask.class.getName(), "Error reading the response", e);
            response.setException(e);
            response.setSuccess(false);
        } finally {
            io.Streams.closeInputQuietly(in);
        }
    }

    /**
     * Records the percentage done and runs the handler's callback, if it has one.
     */
    public void reportProgress(int progress) {
        this.progress = progress;
        if (handler.callback != null) {
            handler.callback.run();
        }
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1 && !cancellation.isCancelled()) {
            out.write(buffer, 0, bytesRead);
        }
    }
}
