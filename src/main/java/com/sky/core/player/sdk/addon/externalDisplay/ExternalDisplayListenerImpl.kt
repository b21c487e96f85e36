/*
 * Bridges Android display-manager callbacks to a single ExternalDisplayListener.OnDisplayChange
 * target. Additions, changes and removals of any display all become one onDisplayChange call, and
 * the display id is dropped. setup must store the target before startListening, because the
 * callbacks read it. Both start and stop do nothing when the context is null.
 */
package com.sky.core.player.sdk.addon.externalDisplay

import android.annotation.TargetApi
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.sky.core.player.addon.common.util.CoreDelegates

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
internal class ExternalDisplayListenerImpl(
    private var context: Context?) :

    DisplayManager.DisplayListener, ExternalDisplayListener {

    private var listener by CoreDelegates.notNullAfterCalling(this::setup)

    private fun getDisplayManager(): DisplayManager? = context?.let {
        context?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    }

    private fun informListener() {
        listener.onDisplayChange()
    }
    override fun onDisplayAdded(displayId: Int) {
        informListener()
    }

    override fun onDisplayChanged(displayId: Int) {
        informListener()
    }

    override fun onDisplayRemoved(displayId: Int) {
        informListener()
    }

    override fun setup(listener: ExternalDisplayListener.OnDisplayChange) {
        this.listener = listener
    }

    override fun startListening() {
        // Passing a main-looper Handler makes the display callbacks arrive on the main thread.
        getDisplayManager()?.registerDisplayListener(this, Handler(Looper.getMainLooper()))
    }

    override fun stopListening() {
        getDisplayManager()?.unregisterDisplayListener(this)
    }
}
