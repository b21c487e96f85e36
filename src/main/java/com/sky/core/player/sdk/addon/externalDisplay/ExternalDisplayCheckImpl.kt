/*
 * Decides whether an external screen is attached and reports each result to an
 * ExternalDisplayCallback: connected, with properties of the first presentation display, or
 * disconnected. setup stores the callback, makes this object the display listener's change target
 * and registers an HDMI broadcast receiver. tearDown unregisters that receiver and drops both
 * collaborators. Three triggers share one private check: an explicit checkForExternalDisplay call,
 * display-manager changes relayed by the listener, and HDMI plug broadcasts.
 */
package com.sky.core.player.sdk.addon.externalDisplay

import android.content.Context
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.view.Display
import com.sky.core.player.addon.common.internal.util.NativeLogger
import com.sky.core.player.addon.common.playout.DisplayProperties
import com.sky.core.player.addon.common.util.CoreDelegates
import java.io.File
import java.io.FileNotFoundException
import java.util.NoSuchElementException
import java.util.Scanner
import kotlinx.coroutines.CompletableDeferred

internal class ExternalDisplayCheckImpl(
    private var context: Context,
    private var externalDisplayListener: ExternalDisplayListener?,
    private val initialised: CompletableDeferred<Unit>,
    private val logger: NativeLogger
) : ExternalDisplayCheck, ExternalDisplayListener.OnDisplayChange, HDMIReceiver.OnHDMIConnected {

    private var callback by CoreDelegates.notNullAfterCalling(this::setup)
    private val intentFilter = IntentFilter()
    private var hdmiReceiver: HDMIReceiver? = null

    override fun onStart() {
        externalDisplayListener?.startListening()
    }

    override fun onStop() {
        externalDisplayListener?.stopListening()
    }

    /**
     * The callback must be set before any check path reads it. Wiring the listener and receiver
     * here is what lets change events reach the check.
     */
    override fun setup(callback: ExternalDisplayCallback) {
        this.callback = callback
        externalDisplayListener?.setup(this)
        registerHdmiReceiver()
    }

    override fun tearDown() {
        unregisterHdmiReceiver()
        hdmiReceiver = null
        externalDisplayListener = null
    }

    /**
     * Only this public entry logs every known display before checking; the event-driven paths skip
     * the logging.
     */
    override fun checkForExternalDisplay() {
        logDisplayProperties()
        checkForExternalDisplay(false)
    }

    override fun onDisplayChange() {
        checkForExternalDisplay(false)
    }

    /**
     * The broadcast's plugged flag is forwarded as-is, so true reports connected without needing a
     * presentation display or the switch file.
     */
    override fun onHDMI(hdmiConnected: Boolean) {
        checkForExternalDisplay(hdmiConnected)
    }

    private fun checkForExternalDisplay(hdmiConnected: Boolean) {

        // Evaluation stops at the first true value: a true flag skips both probes, and the
        // display-manager query runs before the file read. Example: flag false, no presentation
        // display and a state file reading 1 gives connected; reading 0 gives disconnected.
        if (hdmiConnected || isCasting() || isHDMI()) {
            // The properties are null when no presentation display exists, as when only the flag
            // or the switch file caused the connect.
            callback.onExternalDisplayConnected(
                getPresentationDisplayProperties()
            )
        } else {
            callback.onExternalDisplayDisconnected()
        }
    }

    private fun registerHdmiReceiver() {
        hdmiReceiver = HDMIReceiver(initialised).also {
            it.setListener(this)
        }

        // This object was set as the receiver's listener, the HDMIReceiver.OnHDMIConnected role
        // that onHDMI fills.
        intentFilter.addAction("android.intent.action.HDMI_PLUGGED")
        context.registerReceiver(hdmiReceiver, intentFilter)
    }

    private fun unregisterHdmiReceiver() {
        try {
            context.unregisterReceiver(hdmiReceiver)
        } catch (ex: IllegalArgumentException) {
            logger.error("Receiver not registered")
        }
    }

    private fun deviceHasMoreThanOneDisplay(): Boolean {
        return getSecondaryDisplays(
            getDisplayManager(context)
        ).isNotEmpty()
    }

    private fun getDisplayManager(context: Context): DisplayManager {
        return context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Only the first presentation display is used, its state code is turned into a word, and the
     * result is logged only when it is non-null.
     */
    private fun getPresentationDisplayProperties(): DisplayProperties? {
        return getSecondaryDisplays(
            getDisplayManager(context)
        ).firstOrNull()?.let { display ->
            DisplayProperties(
                name = display.name,
                displayState = stateDescription(display.state),
                displayFlags = display.flags
            )
        }?.also {
            logger.debug("getPresentationDisplayProperties: $it")
        }
    }

    private fun getSecondaryDisplays(displayManager: DisplayManager): Array<Display> {
        return displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
    }

    private fun isCasting(): Boolean {
        return deviceHasMoreThanOneDisplay()
    }

    private fun isHDMI(): Boolean {
        val file = File("/sys/devices/virtual/switch/hdmi/state").let { file ->
            // Fall back to the class switch path when the virtual one is missing
            when (file.exists()) {
                true -> file
                else -> File("/sys/class/switch/hdmi/state")
            }
        }

        // A missing file, or one without a leading integer, yields -1 and therefore false. Any
        // positive value counts as plugged, for example 1 gives true and 0 gives false.
        val hdmiState: Int = try {
            Scanner(file).run {
                nextInt().also { close() }
            }
        } catch (ex: FileNotFoundException) {
            // ignore (unexpected)
            -1
        } catch (ex: NoSuchElementException) {
            // ignore (unexpected)
            -1
        }

        return hdmiState > 0
    }

    private fun logDisplayProperties() {
        getDisplayManager(context).displays?.forEach { display ->
            logger.debug("name: " + display.name + ", state: " + display.state + ", flags: " + display.flags)
        }
    }

    /**
     * Any code other than the five listed constants maps to UNKNOWN.
     */
    private fun stateDescription(state: Int): String {

        return when (state) {
            Display.STATE_OFF -> "OFF"
            Display.STATE_ON -> "ON"
            Display.STATE_DOZE -> "DOZE"
            Display.STATE_ON_SUSPEND -> "ON_SUSPEND"
            Display.STATE_VR -> "VR"
            else -> "UNKNOWN"
        }
    }
}
