package com.cylara.data.model.api.bff.items

import java.io.Serializable

/**
 * How a live stream is identified: by its channel's call sign, or by the pid of a single live
 * event.
 */
sealed class LiveId(open val id: String?) : Serializable {
    data class CallSignIdentity(override val id: String?) : LiveId(id)
    data class LivePidIdentity(override val id: String?) : LiveId(id)
}
