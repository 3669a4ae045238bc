/*
 * Handles a response by reading its body through the inherited readResponseBody.
 */
package network;

public class DownloadTask extends NetworkTask {

    @Override
    public void processResponse() {
        readResponseBody(response);
    }
}
