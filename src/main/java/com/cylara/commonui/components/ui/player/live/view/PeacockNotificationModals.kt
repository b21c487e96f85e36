/*
 * Turns a pair into a PeacockNotificationModal, passing the pair's first element and then its
 * second to the constructor.
 */
package com.cylara.commonui.components.ui.player.live.view

import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.PeacockNotificationData
import notification.PeacockNotificationModal

fun Pair<PeacockNotificationData, ItemAnalytics>.toPeacockNotificationModal(): PeacockNotificationModal =
    PeacockNotificationModal(first, second)
