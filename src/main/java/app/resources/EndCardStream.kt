/*
 * Stream form of the end card parent. It hands pid on as the required id, so a null pid throws.
 */
package app.resources

import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData

class EndCardStream(
        analytics: PageAnalytics?,
        pageData: PageData?,
        pid: String?,
        playerData: PlayerData?)
    : EndCardParent(analytics, pageData, pid, playerData)
