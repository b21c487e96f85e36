package com.cylara.cpc.core

import com.cylara.cpc.core.model.CpcMVPD

/** What the controller tells the app about a play it was asked for. */
interface VideoPlayerCallback {
    fun onNewProgram(tmsId: String)
    fun onVideoStop()
    fun onNotAuthenticated(errorCode: String?)
    fun onPlayerInitializationSuccess()
    fun onPlayerInitializationFailed(failed: Exception?)
    fun onAuthenticationRequested(availableMVPDs: ArrayList<CpcMVPD>?)
}

/** Told once the player configuration is loaded (also when setting it up failed). */
interface ConfigLoaderListener {
    fun onSuccess()
}
