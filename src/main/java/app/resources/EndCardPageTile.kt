/*
 * Declares a page-level end-card type that passes all four constructor arguments unchanged to
 * EndCardParent and adds no members.
 */
package app.resources

import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData

class EndCardPageTile(analytics: PageAnalytics?, pageData: PageData?, mpxGuid: String?, data: PlayerData?) : EndCardParent(analytics, pageData, mpxGuid, data)
