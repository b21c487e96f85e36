/*
 * Video form of the end card parent. It hands mpxGuid on as the required id, so a null value
 * throws.
 */
package app.resources

import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData

class EndCardVideo(
        analytics: PageAnalytics?,
        pageData: PageData?,
        mpxGuid: String?,
        playerData: PlayerData?)
    : EndCardParent(analytics, pageData, mpxGuid, playerData)
