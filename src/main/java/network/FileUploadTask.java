/*
 * Uploads a local file as a fixed-length streamed request body and then reads the server's
 * response. start records the file path before the shared initialize. sendRequestBody sets headers
 * from the file size and from the file name in the URL, copies the file in 32 KB chunks while
 * reporting progress, and returns true only once the whole file has been sent. processResponse
 * simply delegates to readResponseBody.
 */
package network;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;

public class FileUploadTask extends NetworkTask
{
   public String filePath = null;

   public void start(final HttpRequest request, final String cacheRef, final String filePath, final ResponseHandler handler, final CallbackHandler callbackHandler)
   {
      this.filePath = filePath;
      super.initialize(request, cacheRef, handler, callbackHandler);
   }

   @Override
   public boolean sendRequestBody()
   {
      boolean retry = false;
      OutputStream out = null;
      BufferedInputStream fis = null;

      try
      {
         //Set up the connection.
         connection.setDoOutput(true);
         connection.setDoInput(true);

         // Determine length of file
         final long length = new File(filePath).length();
         // The streaming length comes from the file size, so the connection expects exactly that
         // many bytes; a missing file reports a length of 0.
         connection.setFixedLengthStreamingMode((int) length);

         final String path = this.request.getUrl().getPath();
         // The file header carries the file name taken from the URL path after decoding it as
         // UTF-8.
         final String filename = io.FilePaths.getFileName(URLDecoder.decode(path, "UTF-8"));

         // Add headers
         connection.setRequestProperty("file", filename);
         connection.setRequestProperty("Content-Transfer-Encoding", "binary");

         // Content-Length is added only for a non-empty file.
         if (length > 0)
         {
            connection.setRequestProperty("Content-Length", "" + length);
         }

         out = connection.getOutputStream();
         fis = new BufferedInputStream(new FileInputStream(filePath), 32768);

         int total = 0;
         final byte[] buffer = new byte[32768];
         int byteRead = fis.read(buffer, 0, buffer.length);
         // Each chunk is flushed at once. Progress is computed after the next read but counts only
         // bytes already written; for example, 32768 of 131072 gives 25.
         while (byteRead > 0)
         {
            if (cancellation.isCancelled())
            {
               // retry is still false at this point, so a cancelled upload returns false without
               // calling onUploadComplete.
               return retry; // I.e. if cancelled
            }
            out.write(buffer, 0, byteRead);
            out.flush();
            total += byteRead;
            byteRead = fis.read(buffer, 0, buffer.length);
            final int progress = (int) (((float) total / (float) length) * 100);
            reportProgress(progress);
         }
         response.onUploadComplete(total);
         retry = true;
      }
      catch (IllegalStateException ex)
      {
         utils.logging.Logger.logException(Level.ERROR, DownloadTask.class.getName(), "Error during io operation", ex);
         response.setSuccess(false);
      }
      catch (IllegalArgumentException ex)
      {
         utils.logging.Logger.logException(Level.ERROR, DownloadTask.class.getName(), "Error during io operation", ex);
         response.setSuccess(false);
      }
      catch (IOException ex)
      {
         utils.logging.Logger.logException(Level.ERROR, DownloadTask.class.getName(), "Error during io operation", ex);
         response.setSuccess(false);
      }
      finally
      {
         io.Streams.closeInputQuietly(fis);
         io.Streams.closeOutputQuietly(out);
      }
      return retry;
   }

   @Override
   public void processResponse()
   {
      readResponseBody(response);
   }
}
