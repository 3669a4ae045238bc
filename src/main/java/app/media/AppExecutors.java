/*
 * Holds the three executors the app hands work to: a single background thread, the platform
 * AsyncTask thread pool, and a main-thread executor that posts to the main looper. The adapters
 * below list or unpack files on the async executor and then return to the main-thread executor
 * before they touch the adapter.
 */
package app.media;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor backgroundExecutor;
    public final Executor asyncExecutor;
    public final Executor mainThreadExecutor;

    public AppExecutors(Executor backgroundExecutor, Executor asyncExecutor, Executor mainThreadExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.asyncExecutor = asyncExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    public AppExecutors() {
        // The single-thread executor runs background tasks one at a time in submission order. The
        // async pool may run several tasks at once.
        this(Executors.newSingleThreadExecutor(), AsyncTask.THREAD_POOL_EXECUTOR, new MainThreadExecutor());
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getAsyncExecutor() {
        return asyncExecutor;
    }

    public Executor background() {
        return backgroundExecutor;
    }

    public Executor mainThread() {
        return mainThreadExecutor;
    }

    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // post queues the runnable for a later pass of the main loop, even when called on the
            // main thread, so it never runs inline.
            handler.post(runnable);
        }
    }
}
