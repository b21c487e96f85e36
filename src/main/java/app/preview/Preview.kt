/*
 * Preview of a section that tracks elapsed time and duration and exposes progress as a whole
 * percentage.
 */
package app.preview

import app.marketing.Section

data class Preview(val section: Section, var timeElapsed: Long, var duration: Long) {
    val progress: Int
        get() = if (duration == 0L) {
            0
        } else {
            // Integer division truncates, so 999 of 1000 gives 99. An overrun such as 2500 of 2000
            // is clamped to 100.
            val percentage = (timeElapsed * 100 / duration).toInt()
            if (percentage > 100) 100 else percentage
        }
}
