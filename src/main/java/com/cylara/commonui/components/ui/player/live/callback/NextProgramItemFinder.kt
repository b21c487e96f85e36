/*
 * Declares lookups of upcoming programs by call sign, returning a CysaNix pair or one nullable
 * program.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.data.model.api.bff.BffProgram

interface NextProgramItemFinder {
    fun findCysaNix(callSign: String, upcomingTmsId: String): CysaNix
    fun findNextProgram(callSign: String): BffProgram?
}
