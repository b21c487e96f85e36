package androidx.media3.exoplayer.upstream;

import androidx.annotation.NonNull;
import androidx.media3.common.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Allocation whose data can be offloaded to a file at a fixed position and restored into memory.
 * */
public final class CachedAllocation implements Allocation {
  private static final String TAG = "CachedAllocation";
  private static final byte[] NO_DATA = new byte[0];

  private final long position;
  private final int size;
  @NonNull
  private RandomAccessFile channel;
  private byte[] data;
  // True while the data is not held in memory.
  private boolean cached;


  /**
   * Creates an instance whose data is not held in memory until restored.
   * */
  public CachedAllocation(@NonNull final RandomAccessFile channel, final long position, final int size) {
    this.channel = channel;
    this.position = position;
    this.size = size;
    // Starts with no bytes in memory, so data() returns an empty array until restore() succeeds.
    this.data = NO_DATA;
    this.cached = true;
  }

  @Override
  public byte[] data() {
    return data;
  }

  boolean isCached() {
    return cached;
  }

  boolean offload(final boolean saveToDisk) {
    try {
      // Offloading twice is a no-op that reports false.
      if (isCached()) {
        return false;
      }

      // With saveToDisk false the in-memory bytes are dropped without being written, so restore()
      // later reads whatever the file already holds at this position.
      if (saveToDisk) {
        channel.seek(position);
        channel.write(data);
      }

      data = NO_DATA;
      cached = true;
      return true;
    } catch (IOException e) {
      Log.e(TAG, "Failed to save allocation to disk. position: " + position, e);

      return false;
    }
  }

  @Override
  public int offset() {
    return Allocation.super.offset();
  }

  public long position() {
    return position;
  }

  boolean restore() {
    try {
      // Returns false if the data is already in memory, so existing bytes are never overwritten by
      // the file contents.
      if (!isCached()) {
        return false;
      }

      channel.seek(position);
      data = new byte[size];
      channel.read(data);
      cached = false;
      return true;
    } catch (IOException e) {
      Log.e(TAG, "Failed to restore allocation from disk. position: " + position, e);

      return false;
    }
  }

  /**
   * Later offload and restore calls read and write through this channel, at the same fixed
   * position.
   */
  void update(@NonNull final RandomAccessFile channel) {
    this.channel = channel;
  }
}
