/*
 * One shared Tracker forwards begin and end to ExecutionTracker; a step is timed between calls
 * with the same name.
 */
package platform

import com.cylara.cpc.core.utils.ExecutionTracker

/** The app's timing of playback steps, kept by the player's [ExecutionTracker]. */
object EndCardItem {
    @JvmField
    val tracker = Tracker()

    class Tracker {
        fun begin(name: String) = ExecutionTracker.start(name)

        fun end(name: String) = ExecutionTracker.end(name)
    }
}
