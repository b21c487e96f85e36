/*
 * Holds two upcoming programs as a value pair, either of which may be null.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.data.model.api.bff.BffProgram

data class CysaNix(
    val upcomingFirst: BffProgram?,
    val upcomingNext: BffProgram?
)
