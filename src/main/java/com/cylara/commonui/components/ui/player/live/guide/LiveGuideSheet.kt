/*
 * Puts the view-based guide table into Compose: the table is built once, then
 * LiveGuideBindingAdapter binds it to the guide, the events subject that takes cell taps, and the
 * playing channel.
 */
package com.cylara.commonui.components.ui.player.live.guide

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject
import com.cylara.data.model.api.bff.GuideSection
import com.evrencoskun.tableview.TableView

/**
 * The live screen's guide sheet: the live page's guide laid into the guide table (channels by time
 * slots), the playing channel's row selected.
 */
@Composable
fun LiveGuideSheet(guide: GuideSection?, eventsSubject: LiveGuideEventsSubject, currentChannel: String?) {
    // update runs after factory and again on recomposition with new arguments, so a new guide or
    // channel rebinds the same table instead of building another.
    AndroidView(
        factory = { context -> TableView(context) },
        update = { table -> LiveGuideBindingAdapter.bindLiveGuideSchedule(table, guide, eventsSubject, currentChannel) }
    )
}
