/*
 * Its single constant keys the one queue that DownloadManager.getQueue creates.
 */
package app.download;

/** The download queues a DownloadManager keeps. */
public enum QueuePriority {
    NORMAL
}
