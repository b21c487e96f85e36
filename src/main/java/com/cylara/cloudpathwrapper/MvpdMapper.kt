/*
 * Converts an AuthMVPD into a CpcMVPD by creating an empty CpcMVPD, logging the source object and
 * then copying each field across.
 */
package com.cylara.cloudpathwrapper

import com.cylara.cpc.core.model.CpcMVPD
import com.cylara.playback_auth_base.model.AuthMVPD
import logging.Logger

fun AuthMVPD.toCpcMvpd() = CpcMVPD().apply {

    Logger.log("Player-Mapper", "[mapCpcMvpd] #ccr; authMVPD: %s", this@toCpcMvpd)

    // Inside apply, bare names refer to the new CpcMVPD, so the labelled receiver is needed to
    // read the AuthMVPD values.
    id = this@toCpcMvpd.id
    name = this@toCpcMvpd.name
    mvpd_url = this@toCpcMvpd.mvpdUrl
    userId = this@toCpcMvpd.userId
    maxRating = this@toCpcMvpd.maxRating
    hba_status = this@toCpcMvpd.hbaStatus
    activationpickerImage = this@toCpcMvpd.activationPickerImage
    activationpickerImage_2x = this@toCpcMvpd.activationPickerImage2x
    activationloggedInImage = this@toCpcMvpd.activationLoggedInImage
    activationloggedInImage_2x = this@toCpcMvpd.activationLoggedInImage2x
    apppickerImage = this@toCpcMvpd.appPickerImage
    apppickerImage_2x = this@toCpcMvpd.appPickerImage2x
    apploggedInImage = this@toCpcMvpd.appLoggedInImage
    apploggedInImage_2x = this@toCpcMvpd.appLoggedInImage2x
    ttl = this@toCpcMvpd.ttl
    advertisingKey = this@toCpcMvpd.advertisingKey
    upStreamUserId = this@toCpcMvpd.upStreamUserId
    // The concurrency flow goes through a setter call rather than a property assignment like the
    // other fields.
    setConcurrencyFlow(this@toCpcMvpd.concurrencyFlow)
}
