/*
 * Top-level functions, reached from Java as LiveGuideAccessibilityKt. Each overwrites the view's
 * content description and selected state from the data model.
 */
@file:JvmName("LiveGuideAccessibilityKt")

package com.cylara.commonui.components.ui.player.live.guide

import android.view.View
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.Stream

/**
 * Content descriptions of the live guide's cells and row headers: a cell reads its program, a row
 * header its channel; the current stream is marked selected. NBC News direct streams read their
 * call sign, as they have no brand title.
 */
fun applyCellAccessibility(view: View, program: BffProgram, streamAccessName: String?, nbcNewsDirectStream: Boolean) {
    val data = program.data
    val channel = if (nbcNewsDirectStream) data?.callSign else data?.channelId
    // Missing or empty parts are dropped, and the episode description is trimmed first. For
    // example, channel 12, title News and a blank description read 12, News.
    view.contentDescription = listOfNotNull(channel, data?.programTitle, data?.episodeDescription?.trim())
        .filter { it.isNotEmpty() }.joinToString(", ")
    view.isSelected = data?.streamAccessName == streamAccessName
}

fun applyRowAccessibility(view: View, stream: Stream, streamAccessName: String?, nbcNewsDirectStream: Boolean) {
    val data = stream.data
    view.contentDescription = if (nbcNewsDirectStream) data?.callSign else data?.brandDisplayTitle
    view.isSelected = data?.streamAccessName == streamAccessName
}
