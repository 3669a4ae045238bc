/*
 * Thread pool whose workers can be held back before starting a task. pause sets a flag under the
 * lock. Each worker checks the flag in beforeExecute and waits on the unpaused condition until
 * resume clears it and wakes all waiters. Tasks already running are not stopped.
 */
package network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread pool executor with pause capability
 */
public class PausableThreadPool extends ThreadPoolExecutor {
    public boolean paused = false;
    public ReentrantLock pauseLock = new ReentrantLock();
    public Condition unpaused = pauseLock.newCondition();

    public PausableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        // allowCoreThreadTimeOut rejects a non-positive keep-alive time, so core threads time out
        // only when one is given.
        if (keepAliveTime > 0) {
            allowCoreThreadTimeOut(true);
        }
    }

    public void pause() {
        pauseLock.lock();
        try {
            paused = true;
        } finally {
            pauseLock.unlock();
        }
    }

    public void resume() {
        pauseLock.lock();
        try {
            paused = false;
            unpaused.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            while (paused) unpaused.await();
        } catch (InterruptedException ie) {
            // An interrupt ends the wait and restores the thread's interrupt flag. The task then
            // runs even if the pool is still paused.
            t.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }


}
