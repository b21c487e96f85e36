/*
 * Runs one external display check on the main-thread coroutine scope from the DI container. start
 * builds the listener and the check from the device context's Android context, then sets up the
 * callback and starts listening. checkForExternalDisplay waits on the initialized deferred, which
 * is shared with the check, before checking. shutdown stops and tears down the check, drops it and
 * cancels the pending check job.
 */
package com.sky.core.player.sdk.addon.externalDisplay

import android.content.Context
import com.sky.core.player.addon.common.DeviceContext
import com.sky.core.player.addon.common.DeviceContextImpl
import com.sky.core.player.addon.common.internal.util.NativeLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class ExternalDisplayWrapperImpl(private val kodein: DI, private val logger: NativeLogger) :
    ExternalDisplayWrapper {

    private var externalDisplayCheck: ExternalDisplayCheck? = null
    private var checkForExternalDisplayJob: Job? = null
    private val deviceContext: DeviceContext by kodein.instance()
    private val uiScope: CoroutineScope by kodein.instance("MAIN_THREAD_COROUTINE_SCOPE")
    private val initialized = CompletableDeferred<Unit>()

    private fun createExternalDisplay(context: Context): ExternalDisplayCheck {
        val listener = ExternalDisplayListenerImpl(context)
        return ExternalDisplayCheckImpl(context, listener, initialized, logger)
    }

    override fun checkForExternalDisplay() {
        checkForExternalDisplayJob = uiScope.launch {

            // The isActive test after this wait skips the check when shutdown has cancelled the
            // job.
            if (!initialized.isCompleted) {
                initialized.await()
            }

            if (isActive) {
                // The check is null before start's coroutine assigns it and after shutdown, and
                // then nothing runs.
                externalDisplayCheck?.checkForExternalDisplay()
            }
        }
    }

    override fun shutdown() {
        externalDisplayCheck?.onStop()
        externalDisplayCheck?.tearDown()
        externalDisplayCheck = null
        checkForExternalDisplayJob?.cancel()
    }

    override fun start(callback: ExternalDisplayCallback) {
        uiScope.launch {
            externalDisplayCheck = createExternalDisplay((deviceContext as DeviceContextImpl).context)
            externalDisplayCheck?.run {
                setup(callback)
                onStart()
            }
        }
    }
}
