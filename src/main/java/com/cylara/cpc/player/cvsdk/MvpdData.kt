package com.cylara.cpc.player.cvsdk

/**
 * The signed-in TV provider's user, as the Sky player's third parties receive it.
 */
data class MvpdData(val userId: String?)
