/*
 * fetchLivePage reads the id and page name set so far, so setLiveId and setPageName take effect on
 * the next fetch, not on one already running.
 */
package com.cylara.commonui.components.ui.player.live.interactor

import app.stream.DataStream
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.items.LiveId
import core.Interactor

/**
 * The live player screen's data: which channel or live event it plays and the live page (on-now
 * shelf and guide) for it.
 */
interface LivePlayerInteractor : Interactor {
    fun hasCallSign(): Boolean
    fun getCallSign(): String
    fun setLiveId(liveId: LiveId)
    fun setPageName(pageName: String)
    fun fetchLivePage(): DataStream<BffResponse>
}
