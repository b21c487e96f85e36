/*
 * Checks the pid, then collects the data manager's video page flow and maps each result's
 * programming type to a WatchType.
 */
package com.cylara.commonui.components.ui.watch

import app.data.DataManager
import app.session.AppSession
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.Page

/**
 * Loads the pid's video page and reads its programming type: a single live event, a full event
 * replay, or anything else (also no page or a failed request).
 */
class WatchDeeplinkInteractorImpl(private val dataManager: DataManager) : WatchDeeplinkInteractor {

    override suspend fun checkWatchType(pid: String?, onResult: (WatchType) -> Unit) {
        // A null or empty pid answers None at once, without a request.
        if (pid.isNullOrEmpty()) {
            onResult(None)
            return
        }
        // A signed-out user has no user id, so the device id is sent instead. onResult runs once
        // for each emitted result, so a flow that emits several times reports several times.
        dataManager.fetchPageSuspend(AppSession.getInstance().userId ?: dataManager.getDeviceId(), dataManager.isDayZero(), pid,
            BffRequest.Variables.RequestType.VIDEO, Page.PageQuery.PAGE.queryName).collect { result ->
            onResult(when (result.getOrNull()?.data?.page?.pageAnalytics?.programmingType) {
                ContentType.SLE.type -> Sle
                ContentType.FER.type -> Fer
                else -> None
            })
        }
    }
}
