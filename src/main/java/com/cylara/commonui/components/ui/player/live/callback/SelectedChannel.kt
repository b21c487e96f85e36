/*
 * Exposes the selected program and the program list as nullable MutableLiveData holders.
 */
package com.cylara.commonui.components.ui.player.live.callback

import androidx.lifecycle.MutableLiveData
import com.cylara.data.model.api.bff.BffProgram

interface SelectedChannel {
    val selectedChannel: MutableLiveData<BffProgram?>?
    val channels: MutableLiveData<List<BffProgram>?>?
}
