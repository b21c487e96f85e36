/*
 * Each queue owns one worker thread, so tasks on different queues can run at the same time while
 * tasks on one queue wait their turn.
 */
package app.download;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs its downloads one after another, in the order they were queued, off the main thread. */
public class DownloadQueue {

    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Returns at once; the task runs later on this queue's thread.
     */
    public void enqueue(Runnable download) {
        executor.execute(download);
    }
}
