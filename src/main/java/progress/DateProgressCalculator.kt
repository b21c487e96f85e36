/*
 * Example: start 10:00, end 11:00 and now 10:15 give 15 of 60 minutes, so 0.25.
 */
package progress

import java.util.Date

/**
 * How far the current time is into a program that runs from start to end, from 0 to 1.
 */
object DateProgressCalculator {

    /**
     * 0 before the start and 1 after the end; 0 when either time is missing or the span is empty.
     */
    @JvmStatic
    fun calculate(startTime: Date?, endTime: Date?): Float {
        if (startTime == null || endTime == null) return 0f
        val span = endTime.time - startTime.time
        if (span <= 0) return 0f
        val elapsed = System.currentTimeMillis() - startTime.time
        // Before the start the elapsed time is negative, and after the end the ratio passes 1;
        // coerceIn clamps both.
        return (elapsed.toFloat() / span).coerceIn(0f, 1f)
    }
}
