/*
 * Records reported throwables against a ref object, then hands them to rethrowOnMainThread. report
 * does nothing until enable() is called; after that it marks ref as shielded, and it logs and
 * saves a crash report only when a0_2.p() returns true.
 */
package app.crash

import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting

import com.facebook.a0_2

import java.util.Collections
import java.util.WeakHashMap

import crashreport.CrashLogger
import crashreport.CrashReports

object ErrorReporter {
  /**
   * Weak keys let a shielded ref be garbage collected, and its entry then drops out of the set.
   */
  private val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
  private var enabled = false

  /** Always false, so nothing is rethrown on the main thread. */
  @VisibleForTesting
  @JvmStatic
  val isReportingEnabled: Boolean
    get() = false

  @JvmStatic
  fun enable() {
    enabled = true
  }

  @JvmStatic
  fun isShielded(`object`: Any): Boolean {
    return shieldedObjects.contains(`object`)
  }

  @JvmStatic
  fun report(ex: Throwable?, ref: Any) {
    if (!enabled) {
      return
    }
    // Added before the a0_2.p() check, so isShielded(ref) turns true even when nothing is logged.
    shieldedObjects.add(ref)
    if (a0_2.p()) {
      CrashLogger.log(ex)
      CrashReports.Builder.build(ex, CrashReports.Category.CrashShield).save()
    }
    rethrowOnMainThread(ex)
  }

  @VisibleForTesting
  @JvmStatic
  fun rethrowOnMainThread(ex: Throwable?) {
    if (!isReportingEnabled) {
      return
    }
    Handler(Looper.getMainLooper())
      .post(
        object : Runnable {
          override fun run() {
            if (ErrorReporter.isShielded(this)) {
              return
            }
            try {
              throw RuntimeException(ex)
            } catch (t: Throwable) {
              ErrorReporter.report(t, this)
            }
          }
        }
      )
  }
}
