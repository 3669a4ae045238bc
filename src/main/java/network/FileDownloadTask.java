/*
 * Downloads an HTTP response body into a local file and reports percentage progress as chunks
 * arrive. start stores the target path and passes everything else to the shared initialize.
 * processResponse then, only on status 200, streams the connection's input into the file through a
 * 32 KB buffer and records the total number of bytes. IO failures mark the response as either
 * cancelled or unsuccessful.
 */
package network;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class FileDownloadTask extends NetworkTask {

    public static String TAG = "b";

    public String filePath = null;

    public void start(final HttpRequest request, final String cacheRef, final String filePath, final ResponseHandler handler, final CallbackHandler callbackHandler) {
        this.filePath = filePath;
        super.initialize(request, cacheRef, handler, callbackHandler);
    }

    @Override
    public void processResponse() {
        InputStream input = null;
        BufferedOutputStream output = null;
        try {
            final int responseCode = response.getStatusCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();
                // The content length from the connection is the divisor for progress; for example,
                // 16384 of 65536 bytes gives 25.
                final int size = connection.getContentLength();

                // Prepare the target path when the file does not exist yet
                final File local = new File(filePath);
                // Only a missing file triggers path preparation; the FileOutputStream overwrites
                // an existing file.
                if (!local.exists()) {
                    utils.FileUtils.prepareFilePath(filePath);
                }
                output = new BufferedOutputStream(new FileOutputStream(filePath), 32768);

                final byte[] data = new byte[32768];

                int total = 0;
                int bytesRead;

                while ((bytesRead = input.read(data)) != -1) {
                    // Cancelling returns before onDownloadComplete and leaves whatever was already
                    // written; the finally block still closes both streams.
                    if (cancellation.isCancelled()) // I.e. if cancelled
                        return;
                    output.write(data, 0, bytesRead);
                    total += bytesRead;
                    final int progress = (int) (((float) total / (float) size) * 100);
                    reportProgress(progress);
                }
                response.onDownloadComplete(total);
            }
        } catch (IOException ex) {
            // if 'No space left on device'...
            final String message = ex.getMessage();
            // A full disk deletes the partial file and marks the response cancelled rather than
            // failed; any other IO error sets success to false instead.
            if (message != null && message.contains("No space left on device")) {
                final File deletePartialDownload = new File(filePath);
                if (deletePartialDownload.exists()) {
                    deletePartialDownload.delete();
                }
                response.setCancelled(true);
                utils.logging.Logger.logException(Level.ERROR, TAG, "No space left on device", ex);
            } else {
                response.setSuccess(false);
                utils.logging.Logger.logException(Level.ERROR, TAG, "Error during io operation", ex);
            }
        } finally {
            io.Streams.closeInputQuietly(input);
            io.Streams.closeOutputQuietly(output);
        }
    }
}
