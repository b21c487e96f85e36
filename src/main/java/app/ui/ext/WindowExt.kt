/*
 * Window helpers for immersive mode. One pair replaces the decor view's system UI visibility
 * flags; the other sets or clears the translucent status and navigation window flags. The two
 * pairs act independently.
 */
package app.ui.ext

import android.annotation.TargetApi
import android.os.Build
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_VISIBLE
import android.view.Window
import android.view.WindowManager
import logging.Logger

@TargetApi(Build.VERSION_CODES.KITKAT)
fun Window.showFullImmersiveMode() {
    Logger.d("Vod-Window", "[showFullImmersiveMode] not KitKat")
    // Assignment replaces every earlier flag; IMMERSIVE_STICKY lets swiped-in bars hide again, and
    // the LAYOUT flags lay content out as if the bars were hidden.
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility =
        (SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or SYSTEM_UI_FLAG_LAYOUT_STABLE
            or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or SYSTEM_UI_FLAG_FULLSCREEN)
}

@TargetApi(Build.VERSION_CODES.KITKAT)
fun Window.hideFullImmersiveMode() {
    Logger.d("Vod-Window", "[hideFullImmersiveMode] no args")
    // SYSTEM_UI_FLAG_VISIBLE clears every flag set by showFullImmersiveMode.
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility =  (SYSTEM_UI_FLAG_VISIBLE)
}

fun Window.setImmersiveFlags() {
    Logger.d("Vod-Window", "[setFlagsForImmersiveMode] no args")
    // Passing the same value as flags and mask turns the bit on without touching other window
    // flags.
    setFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )

    setFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    )
}

fun Window.clearImmersiveFlags() {
    Logger.d("Vod-Window", "[clearFlagsForImmersiveMode] no args")
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}
