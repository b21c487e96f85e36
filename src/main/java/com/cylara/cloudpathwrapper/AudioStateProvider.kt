/*
 * Holds a context and looks up the system AudioManager only the first time audioManager is read.
 */
package com.cylara.cloudpathwrapper

import android.content.Context
import android.media.AudioManager

class AudioStateProvider(private val context: Context) : AudioProvider {
    private val audioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
