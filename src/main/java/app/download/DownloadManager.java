/*
 * Each manager creates at most one DownloadQueue per priority, on first request, and returns that
 * same queue on later calls. The cache and AppConfig are held for the manager's lifetime. A static
 * Listeners set collects managers in the order they are registered.
 */
package app.download;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.cylara.logic.dataaccess.config.AppConfig;

import app.cache.Cache;

/**
 * Downloads media into the cache through one queue per priority. MediaModule registers every
 * manager it creates with listeners.
 */
public class DownloadManager {

    /**
     * Static, so one registry is shared by every manager in the process.
     */
    public static final Listeners listeners = new Listeners();

    private final Cache cache;
    private final AppConfig platformSettings;
    /**
     * Keyed by priority; since NORMAL is the only constant, this map holds at most one queue.
     */
    private final Map<QueuePriority, DownloadQueue> queues = new EnumMap<>(QueuePriority.class);

    public DownloadManager(Cache cache, AppConfig platformSettings) {
        this.cache = cache;
        this.platformSettings = platformSettings;
    }

    /**
     * Synchronized so that two threads asking for the same priority at once get one queue, not two
     * queues each with its own thread.
     */
    public synchronized DownloadQueue getQueue(QueuePriority priority) {
        DownloadQueue queue = queues.get(priority);
        if (queue == null) {
            queue = new DownloadQueue();
            queues.put(priority, queue);
        }
        return queue;
    }

    /** The managers created so far. */
    public static class Listeners {
        /**
         * A LinkedHashSet keeps registration order, and registering the same manager twice has no
         * effect.
         */
        private final Set<DownloadManager> managers = new LinkedHashSet<>();

        public synchronized void register(DownloadManager manager) {
            managers.add(manager);
        }
    }
}
