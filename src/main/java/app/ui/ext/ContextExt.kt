/*
 * Context helpers for pixel conversion and device-class checks; the device checks ignore the
 * receiver and read the DeviceInfo singleton.
 */
package app.ui.ext

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import util.ActivityHelper
import device.DeviceInfo

/**
 * Math.rint rounds halves to even: 3 dp at density 1.5 is 4.5 px, giving 4.
 */
fun Context.dpToPx(dp: Int): Int = Math.rint(
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), resources.displayMetrics
    ).toDouble()
).toFloat().toInt()

fun Context.getDisplaySize2(): Point {
    return ActivityHelper.getDisplaySize(this)
}

fun Context.isTV(): Boolean {
    return DeviceInfo.getInstance().isTV
}

fun Context.isPhone(): Boolean {
    return DeviceInfo.getInstance().isPhone
}

fun Context.isTablet(): Boolean {
    return DeviceInfo.getInstance().isTablet
}
