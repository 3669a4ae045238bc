/*
 * Runs file download and upload tasks against an AppServer that serves a temporary data folder,
 * and reads each outcome from a Recorder handler holding the last response. Each test builds a
 * task, calls start with a request, a local path and the handler, then runs the task's
 * cancellation on a pausable pool, a plain thread or the calling thread before checking the
 * response. The shared fixture is a 100,000-byte picture written to disk before every test, with
 * the server started then and stopped after the test.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import localserver.AppServer;

/** Download and upload tasks against the local server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTasksTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setUp fills it with i cast to a byte, so the values repeat every 256 bytes and a shifted or
     * truncated transfer fails assertArrayEquals.
     */
    private final byte[] picture = new byte[100_000];
    private AppServer server;
    private String base;
    private File saved;

    static class Recorder extends ResponseHandler {
        /**
         * volatile because the response is written on the thread that runs the task and read on
         * the test thread.
         */
        volatile HttpResponse response;

        @Override
        public void onResponse(HttpResponse response) {
            this.response = response;
        }
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) i;
        }
        File data = folder.newFolder("data");
        Files.write(new File(data, "picture.bin").toPath(), picture);
        server = new AppServer(0, data);
        server.start();
        // The base URL is read only after start, so requests go to whatever address the running
        // server reports.
        base = server.baseUrl();
        // The saved/ subfolder is never created by the test, so a successful download has to
        // create it itself.
        saved = new File(folder.getRoot(), "saved/picture.bin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpRequest request(AdobeNetworkHttpRequestMethod method, String path) throws Exception {
        return new HttpRequest(new URL(base + path), method, null);
    }

    @Test
    public void downloadsAndUploadsThroughThePausablePool() throws Exception {
        PausableThreadPool pool = new PausableThreadPool(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        FileDownloadTask download = new FileDownloadTask();
        Recorder downloaded = new Recorder();
        download.start(request(AdobeNetworkHttpRequestMethod.GET, "picture.bin"), null, saved.getPath(), downloaded, null);
        // The pool is paused before the task is queued, so the 300 ms wait below must time out;
        // getting a result means the task ran despite the pause.
        pool.pause();
        pool.execute(download.cancellation);
        try {
            download.cancellation.get(300, TimeUnit.MILLISECONDS);
            fail("ran while the pool was paused");
        } catch (TimeoutException expected) {
        }
        pool.resume();
        // After resume the task already in the queue runs, and the test waits up to 10 seconds for
        // it to finish.
        download.cancellation.get(10, TimeUnit.SECONDS);
        assertTrue(downloaded.response.isSuccess());
        assertEquals(100, download.progress);
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));

        FileUploadTask upload = new FileUploadTask();
        Recorder uploaded = new Recorder();
        // The path is percent-encoded; the expected reply shows the server decoding it to "my
        // picture.bin" and counting all 100,000 bytes it received.
        upload.start(request(AdobeNetworkHttpRequestMethod.PUT, "uploads/my%20picture.bin"), null, saved.getPath(), uploaded, null);
        pool.execute(upload.cancellation);
        upload.cancellation.get(10, TimeUnit.SECONDS);
        assertTrue(uploaded.response.isSuccess());
        assertEquals("my picture.bin: 100000 bytes", uploaded.response.getDataString());
        assertEquals(100, upload.progress);
        pool.shutdown();
    }

    @Test
    public void aCancelledDownloadStopsAndSaysSo() throws Exception {
        FileDownloadTask download = new FileDownloadTask();
        Recorder handler = new Recorder();
        // The handler's callback cancels the task with cancel(false); the assertions then expect a
        // cancelled response and a saved file shorter than the 100,000-byte picture.
        handler.callback = () -> download.cancellation.cancel(false);
        download.start(request(AdobeNetworkHttpRequestMethod.GET, "picture.bin"), null, saved.getPath(), handler, null);
        Thread worker = new Thread(download.cancellation);
        worker.start();
        // The join is bounded at 10 seconds, so a task that never stops cannot hang the test.
        worker.join(10_000);
        assertTrue(handler.response.isCancelled());
        assertTrue(saved.length() < picture.length);
    }

    @Test
    public void withNoServerNeitherTaskSucceeds() throws Exception {
        Files.write(folder.newFile("upload.bin").toPath(), picture);
        // upload.bin is written before the server stops because the upload still needs a local
        // file to read; with the server gone both tasks have nothing to connect to.
        server.stop();
        FileDownloadTask download = new FileDownloadTask();
        Recorder downloaded = new Recorder();
        download.start(request(AdobeNetworkHttpRequestMethod.GET, "picture.bin"), null, saved.getPath(), downloaded, null);
        // run() executes the task on the test thread, so the response is already recorded when the
        // assertions read it.
        download.cancellation.run();
        assertFalse(downloaded.response.isSuccess());
        assertNotNull(downloaded.response.getException());

        FileUploadTask upload = new FileUploadTask();
        Recorder uploaded = new Recorder();
        upload.start(request(AdobeNetworkHttpRequestMethod.PUT, "uploads/upload.bin"), null, new File(folder.getRoot(), "upload.bin").getPath(), uploaded, null);
        upload.cancellation.run();
        assertFalse(uploaded.response.isSuccess());
    }
}
