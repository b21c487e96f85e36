/*
 * Loads chunks one or two at a time on a small thread pool, while only the oldest task in the list
 * calls load(). Each startLoading call makes a LoadTask, which is a Handler on the caller's looper
 * and also runs on a pool thread. Tasks sit in currentTasks sorted by creation id, and the head
 * (index 0) is the only one allowed to load. A non-head task holding a remote ContainerMediaChunk
 * first copies its bytes into heap memory, then loops until it becomes head and loads from that
 * copy. Results, errors and retries go back to the looper thread as messages; there the callbacks
 * run and the task leaves the list.
 */
package androidx.media3.exoplayer.upstream;

import static androidx.media3.common.util.Assertions.checkNotNull;
import static androidx.media3.common.util.Assertions.checkState;
import static androidx.media3.common.util.Assertions.checkStateNotNull;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.TraceUtil;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.media3.exoplayer.source.chunk.ContainerMediaChunk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提供双下载器
 */
@UnstableApi
public final class ParallelLoader extends Loader {

  private static final String THREAD_NAME_PREFIX = "ExoPlayer:ParallelLoader:";

  private static final int MIN_DOWNLOAD_TASK_COUNT = 1;
  private static final int MAX_DOWNLOAD_TASK_COUNT = 2;
  /**
   * Parallel mode stays refused for 15 000 ms after an IO failure in any task.
   */
  private static final int DEFAULT_BLOCK_PARALLEL_DOWNLOAD_DURATION_MS = 15 * 1000;

  /**
   * With an unbounded queue the pool never grows past its core size, so setCorePoolSize alone
   * decides whether one or two tasks run at once; the rest wait in the queue.
   */
  private final ThreadPoolExecutor downloadThreadPoolExecutor;
  /**
   * Tasks started and not yet ended, kept sorted by id so index 0 is the oldest. Changes go
   * through this list's lock because pool threads read its head.
   */
  private final List<LoadTask<? extends Loadable>> currentTasks;
  /**
   * Unmodifiable view of the same list, used for reads; it reflects every change made to
   * currentTasks.
   */
  private final List<LoadTask<? extends Loadable>> readOnlyCurrentTasks;
  /**
   * Next task id, taken once per startLoading call; a retried task keeps its id and so its place
   * in the list.
   */
  private int taskCounter;

  /**
   * Most tasks held at once: 1 in regular mode, 2 in parallel mode; canLoadMore compares against
   * it.
   */
  private int parallelLoadTaskCount;
  /**
   * Switched off while cancelling or releasing, so no head starts load() and canLoadMore reports
   * false meanwhile.
   */
  private boolean isChunkLoadingEnabled;
  private @Nullable IOException fatalError;
  /**
   * Wall-clock ms until which parallel mode is refused, or C.TIME_UNSET if it was never blocked.
   */
  private long blockParallelDownloadUntil;
  /**
   * Set by release when given a callback, and run by the pool's terminated hook.
   */
  private @Nullable ReleaseTask releaseTask;

  /** @param threadNameSuffix A name to use for the backing thread. */
  private ParallelLoader(String threadNameSuffix) {
    this.taskCounter = 0;
    this.parallelLoadTaskCount = MIN_DOWNLOAD_TASK_COUNT;
    this.blockParallelDownloadUntil = C.TIME_UNSET;
    this.isChunkLoadingEnabled = true;
    this.downloadThreadPoolExecutor =
        new ThreadPoolExecutor(
                /* corePoolSize= */ MIN_DOWNLOAD_TASK_COUNT,
                /* maximumPoolSize= */ MAX_DOWNLOAD_TASK_COUNT,
                /* keepAliveTime= */ 0,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new ThreadFactory() {
                  // Incremented before use, so the first thread's name ends in -2, the next in -3.
                  int id = 1;

                  @Override
                  public Thread newThread(Runnable r) {
                    return new Thread(r, THREAD_NAME_PREFIX + threadNameSuffix + "-" + (++id));
                  }
                }) {
          @Override
          protected void terminated() {
            // The pool terminates once it is shut down and every task submitted to it has ended.
            if (releaseTask != null) {
              releaseTask.run();
            }
          }
        };
    this.currentTasks = new ArrayList<>();
    this.readOnlyCurrentTasks = Collections.unmodifiableList(currentTasks);
  }

  /**
   * Runs on the looper thread after an IO failure. For example, at 1 000 000 ms parallel mode is
   * refused until 1 015 000 ms, and the allowed task count drops to 1 right away.
   */
  private void blockParallelDownloadTemporarily() {
    blockParallelDownloadUntil =
        System.currentTimeMillis() + DEFAULT_BLOCK_PARALLEL_DOWNLOAD_DURATION_MS;
    // 切回常规（单路）模式
    requestLoaderMode(/* loaderMode= */ 0);
  }

  /**
   * Passes once the block time is over; the strict < keeps the exact block instant still blocked.
   */
  private boolean isParallelDownloadAllowed() {
    return blockParallelDownloadUntil == C.TIME_UNSET
        || blockParallelDownloadUntil < System.currentTimeMillis();
  }

  @Override
  public void maybeThrowError() throws IOException {
    maybeThrowError(Integer.MIN_VALUE);
  }

  /**
   * Integer.MIN_VALUE stands for the head task's own default retry count. A fatal error is thrown
   * first; otherwise only the head's error can be thrown. With a default of 3, for example, it
   * throws once errorCount reaches 4.
   */
  @Override
  public void maybeThrowError(int minRetryCount) throws IOException {
    if (fatalError != null) {
      throw fatalError;
    }
    if (!readOnlyCurrentTasks.isEmpty()) {
      LoadTask<? extends Loadable> headTask = readOnlyCurrentTasks.get(0);
      headTask.maybeThrowError(
          minRetryCount == Integer.MIN_VALUE ? headTask.defaultMinRetryCount : minRetryCount);
    }
  }

  @Override
  public boolean isLoading() {
    return !currentTasks.isEmpty();
  }

  @Override
  public boolean canLoadMore() {
    return currentTasks.size() < parallelLoadTaskCount && isChunkLoadingEnabled;
  }

  /**
   * Walks from the end, so the removal done by finish never shifts an index still to be visited.
   * The head is cancelled and later gets onLoadCanceled; later tasks are aborted and removed with
   * no callback.
   */
  @Override
  public void cancelLoading() {
    isChunkLoadingEnabled = false;
    for (int i = readOnlyCurrentTasks.size() - 1; i >= 0; i--) {
      LoadTask<? extends Loadable> task = readOnlyCurrentTasks.get(i);
      if (i == 0) {
        task.cancel(false);
      } else {
        task.abort();
        task.finish();
      }
    }
    isChunkLoadingEnabled = true;
  }

  @Override
  public void cancelLoading(List<BaseMediaChunk> activeChunks) {
    isChunkLoadingEnabled = false;
    for (int i = readOnlyCurrentTasks.size() - 1; i >= 0; i--) {
      LoadTask<? extends Loadable> task = readOnlyCurrentTasks.get(i);
      if (task.loadable instanceof BaseMediaChunk && activeChunks.contains(task.loadable)) {
        if (i == 0) {
          task.cancel(false);
        } else {
          task.abort();
          task.finish();
        }
      }
    }
    isChunkLoadingEnabled = true;
  }

  @Override
  public void release() {
    release(null);
  }

  @Override
  public void release(@Nullable ReleaseCallback callback) {
    isChunkLoadingEnabled = false;
    for (int i = readOnlyCurrentTasks.size() - 1; i >= 0; i--) {
      LoadTask<? extends Loadable> task = readOnlyCurrentTasks.get(i);
      if (i == 0) {
        task.cancel(true);
      } else {
        task.abort();
      }
    }
    synchronized (currentTasks) {
      currentTasks.clear();
    }
    if (callback != null) {
      // The release callback runs when the pool terminates, so only after every task already
      // submitted to the pool has ended, though two pool threads may be running them.
      releaseTask = new ReleaseTask(callback);
      // A pool that has no thread yet gets one, so the callback still runs on a pool thread.
      downloadThreadPoolExecutor.prestartCoreThread();
    }
    downloadThreadPoolExecutor.shutdown();
  }

  @Override
  public boolean requestLoaderMode(int loaderMode) {
    // loaderMode: 1 为并行模式，0 为常规模式
    parallelLoadTaskCount =
        loaderMode == 1 && isParallelDownloadAllowed()
            ? MAX_DOWNLOAD_TASK_COUNT
            : MIN_DOWNLOAD_TASK_COUNT;
    // The core size follows the allowed task count: 1 in regular mode and 2 in parallel mode, so a
    // second task has a thread only when parallel loading is allowed. It stays at 2 while more
    // tasks are held than allowed, so a head retried while a second task waits to become head
    // still gets a thread.
    downloadThreadPoolExecutor.setCorePoolSize(
        currentTasks.size() > parallelLoadTaskCount
            ? MAX_DOWNLOAD_TASK_COUNT
            : parallelLoadTaskCount);

    return loaderMode == 0 || parallelLoadTaskCount == MAX_DOWNLOAD_TASK_COUNT;
  }

  @Override
  public void clearFatalError() {
    fatalError = null;
  }

  @Override
  public boolean hasFatalError() {
    return fatalError != null;
  }

  @Override
  public @Nullable Chunk getCurrentLoadingChunk() {
    // The cast fails unless the head's loadable is a Chunk.
    return readOnlyCurrentTasks.isEmpty() ? null : (Chunk) readOnlyCurrentTasks.get(0).loadable;
  }

  @Override
  public <T extends Loadable> long startLoading(
      T loadable, Callback<T> callback, int defaultMinRetryCount) {
    Looper looper = checkStateNotNull(Looper.myLooper());
    fatalError = null;
    long startTimeMs = SystemClock.elapsedRealtime();
    new LoadTask<>(taskCounter++, looper, loadable, callback, defaultMinRetryCount, startTimeMs)
        .start(0);
    return startTimeMs;
  }

  /** A factory for {@link ParallelLoader}. */
  public static class Factory implements LoaderFactory {

    private final BandwidthMeter bandwidthMeter;
    private final float bandwidthFraction;

    public Factory(BandwidthMeter bandwidthMeter, float bandwidthFraction) {
      this.bandwidthMeter = bandwidthMeter;
      this.bandwidthFraction = bandwidthFraction;
    }

    @Override
    public Loader createLoader(String name) {
      return new ParallelLoader(name);
    }

    @Override
    public LoaderModeResolver createLoaderModeResolver() {
      return new ParallelLoaderModeResolver(bandwidthMeter, bandwidthFraction);
    }
  }

  /**
   * Asks for parallel mode only when the heap, bandwidth and buffer checks all pass; chunkFormat,
   * bufferedDurationUs and chunkDurationUs are inherited.
   */
  public static class ParallelLoaderModeResolver extends ChunkSource.ChunkSourceLoaderModeResolver {
    private static final float TRACK_BITRATE_ADJUSTMENT = 1.5f;

    private static final float MINIMUM_HEAD_MEMORY = 8f * 16f * 1024 * 1024; // 128MB

    private final BandwidthMeter bandwidthMeter;
    private final float bandwidthFraction;

    private final boolean hasEnoughHeapMemory;

    public ParallelLoaderModeResolver(BandwidthMeter bandwidthMeter, float bandwidthFraction) {
      this.bandwidthMeter = bandwidthMeter;
      this.bandwidthFraction = bandwidthFraction;
      // Checked once, against the runtime's heap limit, because prefetched chunks are held in heap
      // memory.
      hasEnoughHeapMemory = Runtime.getRuntime().maxMemory() >= MINIMUM_HEAD_MEMORY;
    }

    /**
     * Example: an estimate of 10 000 000 bps with fraction 0.7 gives 7 000 000. That covers a 4
     * 000 000 bps chunk, which needs 6 000 000. Without a known format the check fails.
     */
    private boolean hasEnoughBitrate() {
      if (chunkFormat == null) {
        return false;
      }
      return bandwidthMeter.getBitrateEstimate() * bandwidthFraction
          >= chunkFormat.bitrate * TRACK_BITRATE_ADJUSTMENT;
    }

    /**
     * Needs at least one chunk's duration already buffered; either value being unset counts as not
     * enough.
     */
    private boolean hasEnoughBuffer() {
      return bufferedDurationUs != C.TIME_UNSET
          && chunkDurationUs != C.TIME_UNSET
          && bufferedDurationUs >= chunkDurationUs;
    }

    @Override
    public int resolveLoaderMode() {
      // 1 为并行模式，0 为常规模式
      return hasEnoughHeapMemory && hasEnoughBitrate() && hasEnoughBuffer()
          ? 1
          : 0;
    }
  }

  /**
   * One load of one loadable. The Handler side runs on the starting thread's looper, and the
   * Runnable side runs on a pool thread. After an IO error the same object may be started again,
   * keeping its id.
   */
  @SuppressLint("HandlerLeak")
  private final class LoadTask<T extends Loadable> extends Handler implements Runnable, Comparable<LoadTask> {

    private static final String TAG = "ParallelLoadTask";

    private static final int MSG_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_IO_EXCEPTION = 2;
    private static final int MSG_FATAL_ERROR = 3;

    /**
     * Creation order, which sets the task's position in currentTasks.
     */
    private final int id;
    private final T loadable;
    private final long startTimeMs;
    public final int defaultMinRetryCount;

    /**
     * Set to null after a released cancel, so the caller is no longer held.
     */
    private @Nullable Callback<T> callback;
    /**
     * Last load error, which maybeThrowError can throw until the next execute clears it.
     */
    private @Nullable IOException currentError;
    private int errorCount;

    /**
     * Written on the looper thread and read on pool threads, hence volatile.
     */
    private volatile boolean released;
    /**
     * canceled leads to an onLoadCanceled report; aborted ends the task with no callback at all.
     */
    private boolean canceled;
    private boolean aborted;
    /**
     * Pool thread running this task, guarded by this task's lock so cancel can interrupt it.
     */
    private @Nullable Thread executorThread;

    public LoadTask(
        int id,
        Looper looper,
        T loadable,
        Callback<T> callback,
        int defaultMinRetryCount,
        long startTimeMs) {
      super(looper);
      this.id = id;
      this.loadable = loadable;
      this.callback = callback;
      this.defaultMinRetryCount = defaultMinRetryCount;
      this.startTimeMs = startTimeMs;
    }

    public void maybeThrowError(int minRetryCount) throws IOException {
      if (currentError != null && errorCount > minRetryCount) {
        throw currentError;
      }
    }

    /**
     * A positive delay posts MSG_START, so the pool submission happens later from handleMessage; a
     * zero delay submits now.
     */
    public void start(long delayMillis) {
      // A retry calls start again on the same task; the contains check keeps it from being added
      // twice. The list is changed under its own lock, because pool threads read its head.
      synchronized (currentTasks) {
        if (!readOnlyCurrentTasks.contains(this)) {
          currentTasks.add(this);
          Collections.sort(currentTasks, (task1, task2) -> task1.id - task2.id);
        }
      }
      if (delayMillis > 0) {
        sendEmptyMessageDelayed(MSG_START, delayMillis);
      } else {
        execute();
      }
    }

    private void execute() {
      currentError = null;
      downloadThreadPoolExecutor.execute(this);
    }

    private void finish() {
      synchronized (currentTasks) {
        currentTasks.remove(this);
      }
    }

    /**
     * Grows by one second per error, capped at five: errorCount 1 gives 0 ms, 3 gives 2000 ms and
     * 8 gives 5000 ms.
     */
    private long getRetryDelayMillis() {
      return Math.min((errorCount - 1) * 1000, 5000);
    }

    public void abort() {
      aborted = true;
      // A retry still waiting for its delay is dropped, since release may have shut the pool down
      // before it would be executed.
      removeMessages(MSG_START);
    }

    /**
     * With a retry still pending, the task never reached the pool, so MSG_FINISH is posted to
     * report the cancel unless the task is released or aborted. Otherwise canceled is set under
     * the lock that run uses, so run either sees it before loading or this sees its thread and
     * interrupts it; run then posts MSG_FINISH itself. A released cancel is reported here, because
     * handleMessage ignores released tasks.
     */
    public void cancel(boolean released) {
      this.released = released;
      currentError = null;
      if (hasMessages(MSG_START)) {
        canceled = true;
        finish();
        removeMessages(MSG_START);
        if (!released && !aborted) {
          sendEmptyMessage(MSG_FINISH);
        }
      } else {
        synchronized (this) {
          canceled = true;
          finish();
          // Interrupt the loadable if it's running.
          loadable.cancelLoad();
          if (executorThread != null) {
            executorThread.interrupt();
          }
        }
      }
      if (released) {
        long nowMs = SystemClock.elapsedRealtime();
        checkNotNull(callback)
            .onLoadCanceled(loadable, nowMs, nowMs - startTimeMs, /* released= */ true);
        // Avoid leaking callbacks.
        callback = null;
      }
    }

    private static final int BUFFER_SIZE = 4096;

    /**
     * Loops until the task is stopped or the list empties. Each pass refreshes head status and
     * thread priority, copies a remote container chunk into memory if not yet done, and calls
     * load() only as head. A non-head task keeps looping until it becomes head.
     */
    @Override
    @SuppressWarnings("SynchronizeOnThis")
    public void run() {
      try {
        boolean isCanceled;
        // Read under the lock shared with cancel, which also publishes this thread so cancel can
        // interrupt it.
        synchronized (this) {
          isCanceled = canceled || aborted;
          executorThread = Thread.currentThread();
        }
        if (!isCanceled) {
          TraceUtil.beginSection("load:" + loadable.getClass().getSimpleName());
          try {
            while (!canceled && !aborted && !executorThread.isInterrupted() && !readOnlyCurrentTasks.isEmpty()) {
              // The looper thread adds, sorts and removes tasks meanwhile, so the head is read
              // under the list's lock, and an emptied list makes no task the head.
              boolean isCurrentHead;
              synchronized (currentTasks) {
                isCurrentHead =
                    !readOnlyCurrentTasks.isEmpty() && this.equals(readOnlyCurrentTasks.get(0));
              }
              if (executorThread != null) {
                executorThread.setPriority(isCurrentHead ? Thread.MAX_PRIORITY : Thread.NORM_PRIORITY);
              }

              // The copy runs whether or not this task is head, which is what lets a second task
              // fetch ahead.
              if (loadable instanceof ContainerMediaChunk) {
                ContainerMediaChunk chunkloadable = (ContainerMediaChunk) loadable;
                if (!chunkloadable.isLocalDataSource()) {
                  // 从远端把数据下载到本地内存（堆内）
                  try (DataSourceInputStream inputStream =
                               new DataSourceInputStream(chunkloadable.getDataSource(), chunkloadable.dataSpec)) {
                    byte[] readBuffer = new byte[BUFFER_SIZE];
                    RawByteArrayOutputStream outputBuffer = new RawByteArrayOutputStream(1024);
                    int numBytesRead;
                    // Stops early on cancel, abort or interrupt, and an incomplete copy is then
                    // not installed.
                    while ((numBytesRead = inputStream.read(readBuffer)) != C.RESULT_END_OF_INPUT
                            && !executorThread.isInterrupted() && !canceled && !aborted) {
                      outputBuffer.write(readBuffer, 0, numBytesRead);
                    }
                    if (!executorThread.isInterrupted() && !canceled && !aborted) {
                      chunkloadable.setLocalDataSource(new ByteArrayDataSource(outputBuffer.buf(), false));
                    }
                  }
                }
              }

              // Only the head loads, and not while cancel or release has loading switched off.
              if (isCurrentHead && !canceled && !aborted && isChunkLoadingEnabled) {
                if (loadable instanceof ContainerMediaChunk && !((ContainerMediaChunk) loadable).isLocalDataSource()) {
                  // 还没本地化 不能直接load
                  continue;
                }
                // Confirms this task is still head just before load(), failing if the head changed
                // since the check above.
                synchronized (currentTasks) {
                  checkState(this.equals(readOnlyCurrentTasks.get(0)));
                }
                loadable.load();
                // Each run makes one load() call; the loop only waits and prefetches.
                break;
              }
            }
          } finally {
            TraceUtil.endSection();
          }
        }
        synchronized (this) {
          if (executorThread != null) {
            executorThread.setPriority(Thread.NORM_PRIORITY);
          }
          executorThread = null;
          // Clear the interrupted flag if set, to avoid it leaking into a subsequent task.
          Thread.interrupted();
        }
        // A released task sends nothing, since its cancel was already reported.
        if (!released) {
          sendEmptyMessage(MSG_FINISH);
        }
      } catch (IOException e) {
        if (!released) {
          Log.e(TAG,"IO exception loading stream", e);
          // An IO failure drops back to single-task mode and keeps parallel mode off for the block
          // duration; the mode is changed on the looper thread, before the error is handled there.
          post(ParallelLoader.this::blockParallelDownloadTemporarily);
          obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget();
        }
      } catch (Exception e) {
        if (!released) {
          Log.e(TAG,"Unexpected exception loading stream", e);
          obtainMessage(MSG_IO_EXCEPTION, new UnexpectedLoaderException(e)).sendToTarget();
        }
      } catch (OutOfMemoryError e) {
        if (!released) {
          Log.e(TAG,"OutOfMemory error loading stream", e);
          obtainMessage(MSG_IO_EXCEPTION, new UnexpectedLoaderException(e)).sendToTarget();
        }
      } catch (Error e) {
        if (!released) {
          Log.e(TAG,"Unexpected error loading stream", e);
          obtainMessage(MSG_FATAL_ERROR, e).sendToTarget();
        }
        throw e;
      }
    }

    @Override
    public void handleMessage(Message msg) {
      if (released) {
        return;
      }
      if (msg.what == MSG_START) {
        execute();
        return;
      } else if (msg.what == MSG_FATAL_ERROR) {
        throw (Error) msg.obj;
      }

      finish();

      // Aborted tasks end without any callback.
      if (aborted) {
        return;
      }
      long nowMs = SystemClock.elapsedRealtime();
      long durationMs = nowMs - startTimeMs;
      Callback<T> callback = checkNotNull(this.callback);
      if (canceled) {
        callback.onLoadCanceled(loadable, nowMs, durationMs, /* released= */ false);
        return;
      }
      switch (msg.what) {
        case MSG_FINISH:
          try {
            callback.onLoadCompleted(loadable, nowMs, durationMs);
          } catch (RuntimeException e) {
            // This should never happen, but handle it anyway.
            Log.e(TAG, "Unexpected exception handling load completed", e);
            // Stored so that the next maybeThrowError call throws it.
            fatalError = new UnexpectedLoaderException(e);
          }
          break;
        case MSG_IO_EXCEPTION:
          currentError = (IOException) msg.obj;
          int retryCount = ++errorCount;
          // Action types: 3 stores the error as fatal, 2 gives up, 1 resets the count to 1 and
          // retries, and any other value retries.
          LoadErrorAction action = callback.onLoadError(loadable, nowMs, durationMs, currentError, retryCount);
          switch (action.type) {
            case 3: // Don't retry, fatal.
              fatalError = currentError;
              break;
            case 2: // Don't retry.
              // Do nothing.
              break;
            case 1: // Retry and reset the error count.
              errorCount = 1;
            // Fall through to retry the load.
            default:
              long retryDelay = action.retryDelayMillis;
              // An unset delay falls back to the stepped delay from getRetryDelayMillis.
              if (retryDelay == C.TIME_UNSET) {
                retryDelay = getRetryDelayMillis();
              }
              // start re-adds the task under its old id, so a retried head sorts back to index 0,
              // ahead of later tasks.
              start(retryDelay);
          }
          break;
        default:
          // Never happens.
      }
    }

    @Override
    public int compareTo(LoadTask other) {
      return Integer.compare(loadable.hashCode(), other.hashCode());
    }
  }

  /**
   * Wraps the release callback as a Runnable for the pool's terminated hook.
   */
  private static final class ReleaseTask implements Runnable {

    private final ReleaseCallback callback;

    public ReleaseTask(ReleaseCallback callback) {
      this.callback = callback;
    }

    @Override
    public void run() {
      callback.onLoaderReleased();
    }
  }
}
