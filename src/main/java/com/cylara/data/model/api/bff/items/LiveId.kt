/*
 * Identifies a live stream in one of two ways, and id returns whichever value the variant holds.
 */
package com.cylara.data.model.api.bff.items

import java.io.Serializable

/**
 * How a live stream is identified: by its channel's call sign, or by the pid of a single live
 * event. id is the call sign or the pid.
 */
sealed class LiveId : Serializable {
    abstract val id: String?

    data class CallSignIdentity(override val id: String?) : LiveId()

    /**
     * id forwards pid, and both may be null.
     */
    data class LivePidIdentity(val pid: String?) : LiveId() {
        override val id: String?
            get() = pid
    }
}
