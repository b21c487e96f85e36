/*
 * liveId, pageName and eventCallSign are the state the calls share. fetchLivePage reads them when
 * it builds the request, and a live event's response then sets eventCallSign, which later
 * getCallSign calls and fetches use.
 */
package com.cylara.commonui.components.ui.player.live.interactor

import app.core.BaseHandler
import app.data.DataManager
import app.stream.DataStream
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.items.LiveId
import service.InteractorService
import app.session.AppSession

/**
 * Reads the live page (on-now shelf and guide) for the screen's page name and call sign through
 * the DataManager; a live event's page is read by its pid, and its player names the event's
 * channel. Without either the default live channel is asked for.
 */
class LivePlayerInteractorImpl(
    dataManager: DataManager,
    private var liveId: LiveId,
    private val defaultCallSign: String,
    interactorService: InteractorService
) : BaseHandler(dataManager, interactorService), LivePlayerInteractor {

    private var pageName: String = ""
    /** The channel a live event's page names, once read. */
    private var eventCallSign: String? = null

    /**
     * True only for a call-sign identity with a non-empty id; a pid identity or an empty id gives
     * false.
     */
    override fun hasCallSign(): Boolean = liveId is LiveId.CallSignIdentity && !liveId.id.isNullOrEmpty()

    /**
     * The order is the explicit call sign, then the event's channel, then the default. A pid
     * identity therefore asks for its first page with defaultCallSign and for later pages with the
     * channel the page named.
     */
    override fun getCallSign(): String = if (hasCallSign()) liveId.id!! else eventCallSign ?: defaultCallSign

    override fun setLiveId(liveId: LiveId) {
        this.liveId = liveId
        // Cleared so that a new id never reuses the previous event's channel.
        eventCallSign = null
    }

    override fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    /**
     * The page name sent is the pid for a live event, otherwise pageName, which stays empty until
     * setPageName is called.
     */
    override fun fetchLivePage(): DataStream<BffResponse> = DataStream(
        dataSource.fetchPageObservable(
            AppSession.getInstance().userId,
            (liveId as? LiveId.LivePidIdentity)?.id ?: pageName,
            BffRequest.Variables.RequestType.PAGE,
            dataSource.isDayZero(),
            Page.PageQuery.PAGE,
            BffRequest.Variables.SectionType.PAGE,
            null, null, null, null, null, null,
            getCallSign()
        ).doOnNext { response ->
            if (liveId is LiveId.LivePidIdentity) eventCallSign = response.data?.page?.playerSection?.data?.player?.callSign
        }
    )
}
